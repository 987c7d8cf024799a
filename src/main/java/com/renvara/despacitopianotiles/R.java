package com.renvara.despacitopianotiles;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int colorAccent = 2131034161;
        public static final int colorAccent1 = 2131034162;
        public static final int colorAccent2 = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryDark = 2131034165;
        public static final int colorSecondary = 2131034166;
        public static final int colorSecondaryDark = 2131034167;
        public static final int colorSecondaryLight = 2131034168;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_curve = 2131165299;
        public static final int bg_header = 2131165300;
        public static final int bg_image = 2131165301;
        public static final int bg_item = 2131165302;
        public static final int bg_splash = 2131165303;
        public static final int bg_startview = 2131165304;
        public static final int bg_window = 2131165305;
        public static final int disc1 = 2131165319;
        public static final int ic_disc = 2131165323;
        public static final int ic_info_outline_black_24dp = 2131165324;
        public static final int ic_note = 2131165333;
        public static final int ic_notes = 2131165334;
        public static final int ic_quit = 2131165335;
        public static final int ic_share = 2131165336;
        public static final int ic_star_border = 2131165337;
        public static final int ic_star_fill = 2131165338;
        public static final int ic_thumb = 2131165339;
        public static final int img_splash = 2131165340;
        public static final int img_tile = 2131165341;
        public static final int play = 2131165410;
        public static final int star512 = 2131165411;
    }

    public static final class font {
        private font() {}

        public static final int gorditas = 2131230720;
        public static final int gorditasbold = 2131230721;
        public static final int gorditasregular = 2131230722;
    }

    public static final class id {
        private id() {}

        public static final int accept = 2131296271;
        public static final int banner = 2131296346;
        public static final int best = 2131296351;
        public static final int bt_createdata = 2131296365;
        public static final int bt_viewdata = 2131296366;
        public static final int buttons = 2131296368;
        public static final int countdown = 2131296401;
        public static final int decline = 2131296413;
        public static final int end_view = 2131296449;
        public static final int header = 2131296481;
        public static final int id_cancel = 2131296491;
        public static final int id_exit = 2131296492;
        public static final int id_rate = 2131296493;
        public static final int iklannative = 2131296497;
        public static final int image = 2131296498;
        public static final int list = 2131296517;
        public static final int my_template = 2131296578;
        public static final int play = 2131296618;
        public static final int progress = 2131296623;
        public static final int quit = 2131296626;
        public static final int rate = 2131296628;
        public static final int replay = 2131296632;
        public static final int resume = 2131296633;
        public static final int resume_text = 2131296634;
        public static final int resume_view = 2131296635;
        public static final int score = 2131296648;
        public static final int score_view = 2131296649;
        public static final int share = 2131296670;
        public static final int share_view = 2131296671;
        public static final int star1 = 2131296699;
        public static final int star2 = 2131296700;
        public static final int star3 = 2131296701;
        public static final int startAppBanner = 2131296703;
        public static final int start_view = 2131296707;
        public static final int tb_gen_iklan = 2131296729;
        public static final int textView = 2131296737;
        public static final int tile_view = 2131296748;
        public static final int title = 2131296750;
        public static final int top = 2131296754;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_exit = 2131492892;
        public static final int activity_game = 2131492893;
        public static final int activity_genrate = 2131492894;
        public static final int activity_main = 2131492895;
        public static final int dialog_consent = 2131492914;
        public static final int dialog_finish = 2131492915;
        public static final int dialog_quit = 2131492916;
        public static final int holder_item = 2131492922;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
    }

    public static final class raw {
        private raw() {}

        public static final int _despacito_piano = 2131755008;
        public static final int despacito_guitar = 2131755009;
        public static final int despacito_violin = 2131755010;
        public static final int faded_violin = 2131755011;
        public static final int lily_violin = 2131755012;
        public static final int on_my_way_violin = 2131755013;
        public static final int the_spectre_violin = 2131755014;
    }

    public static final class string {
        private string() {}

        public static final int admob_app_id = 2131820571;
        public static final int admobbanner = 2131820572;
        public static final int admobinter = 2131820573;
        public static final int app_name = 2131820575;
        public static final int exit = 2131820590;
        public static final int nativeid = 2131820684;
        public static final int rewardid = 2131820690;
        public static final int shareit = 2131820699;
        public static final int startapp = 2131820700;
        public static final int sure_exit = 2131820702;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131886087;
        public static final int AppTheme_Var1 = 2131886088;
        public static final int AppTheme_Var2 = 2131886089;
        public static final int SplashTheme = 2131886451;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2132017152;
        public static final int keep = 2132017153;
    }
}
