/*
 * Wraps an AppCompatDialog around any layout resource. The constructor inflates resId, sets it as
 * content and tries to bind it through DataBindingUtil. A BindingListener, given through a with
 * factory or setBindingListener, receives the binding cast to B just before the dialog appears.
 * The listener also hears of cancel and dismiss before the superclass handles them. dismiss drops
 * the listener afterwards, so showing the dialog again fires no callback unless a new listener is
 * set.
 */
package com.renvara.despacitopianotiles.support;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class CustomDialog<B> extends AppCompatDialog {
    private View contentView;
    private ViewDataBinding binding;
    private BindingListener listener;
    /**
     * Forwards a null listener, so only cancelability differs from the plain factory.
     */
    public static <B> CustomDialog<B> with(final Context context, final int theme, final int resId, final boolean cancellable) {
        return with(context, theme, resId, cancellable, null);
    }
    public static <B> CustomDialog<B> with(final Context context, final int theme, final int resId) {
        return new CustomDialog<>(context, theme, resId);
    }
    public static <B> CustomDialog<B> with(final Context context, final int theme, final int resId, final boolean cancellable, final BindingListener<B> bindingListener) {
        // setCancelable is applied after construction, on the dialog the listener factory returns.
        CustomDialog<B> dialog = with(context, theme, resId, bindingListener);
        dialog.setCancelable(cancellable);
        return dialog;
    }
    public static <B> CustomDialog<B> with(final Context context, final int theme, final int resId, final BindingListener<B> bindingListener) {
        return new CustomDialog<>(context, theme, resId, bindingListener);
    }
    private CustomDialog(final Context context, final int theme, final int resId) {
        super(context, theme);
        // The layout is inflated without a parent and gets its layout parameters only when
        // setContentView attaches it.
        contentView = LayoutInflater.from(getContext()).inflate(resId, null);
        setContentView(contentView);
        // binding stays null when the layout is not a data binding layout
        try {
            // Any exception from bind is printed and swallowed, so the dialog still builds with
            // its content view.
            binding = DataBindingUtil.bind(contentView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private CustomDialog(final Context context, final int theme, final int resId, final BindingListener<B> bindingListener) {
        this(context, theme, resId);
        this.listener = bindingListener;
    }
    public <B> void setBindingListener(final BindingListener<B> bindingListener) {
        this.listener = bindingListener;
    }
    @Override
    public void show() {
        // The listener runs before super.show, so it can fill views before the window becomes
        // visible.
        if (listener != null) listener.onShow(this, (B) binding);
        super.show();
    }
    @Override
    public void cancel() {
        if (listener != null) listener.onCancel(this);
        // Dialog.cancel goes on to dismiss the dialog, so a listener typically hears onCancel and
        // then onDismiss.
        super.cancel();
    }
    @Override
    public void dismiss() {
        if (listener != null) listener.onDismiss(this);
        super.dismiss();
        // The listener is cleared only after super.dismiss, so onDismiss above has already fired.
        setBindingListener(null);
    }
    /**
     * Only onShow must be implemented. onDismiss and onCancel default to doing nothing.
     */
    public abstract static class BindingListener<B> {
        public abstract void onShow(DialogInterface dialog, B binding);
        public void onDismiss(DialogInterface dialog) {

        }
        public void onCancel(DialogInterface dialog) {

        }
    }
}
