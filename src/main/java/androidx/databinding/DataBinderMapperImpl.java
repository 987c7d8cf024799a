package androidx.databinding;

/** Loaded by DataBindingUtil, written per app by the data binding compiler: hands on to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renvara.despacitopianotiles.DataBinderMapperImpl());
    }
}
