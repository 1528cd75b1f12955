/*
 * A dialog fragment with an optional title, a message and up to two buttons, configured through
 * its nested Builder. The Builder collects the values, and the private constructor copies them
 * into the dialog's fields. initVariables sizes the window, hides the title when it is empty and
 * shows each button only when a listener was given for it. A cancel goes to the custom cancel
 * listener when one is set, otherwise to the default handling.
 */
package com.evsatro.runfast.ui.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseDialogFragment;
import com.evsatro.runfast.databinding.SimpleDialogBinding;
import com.evsatro.runfast.utils.CommonUtils;

/**
 * Simple弹框，确定取消，可自定义文本，无取消则不显示
 */
public class SimpleDialog extends BaseDialogFragment<SimpleDialogBinding> {

    private String title;
    private CharSequence message;
    private String positiveText;
    private OnClickListener positiveListener;
    private String negativeText;
    private OnClickListener negativeListener;
    /**
     * Passed to setCancelable in initVariables; when false, back presses and outside touches do
     * not cancel the dialog.
     */
    private boolean cancelable;
    private OnCancelListener cancelListener;

    /**
     * Copies the builder's values one by one, so the same builder can go on to create further
     * dialogs.
     */
    private SimpleDialog(Builder builder) {
        title = builder.title;
        message = builder.message;
        positiveText = builder.positiveText;
        positiveListener = builder.positiveListener;
        negativeText = builder.negativeText;
        negativeListener = builder.negativeListener;
        cancelable = builder.cancelable;
        cancelListener = builder.cancelListener;
    }

    /**
     * Leaves every field at its Java default, so the buttons stay hidden and cancelable is false,
     * unlike the Builder's default of true.
     */
    public SimpleDialog() { }

    @Override
    protected SimpleDialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return SimpleDialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initVariables() {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        // The 40dp side padding, together with the MATCH_PARENT width, keeps the dialog inset from
        // both screen edges.
        window.getDecorView().setPadding(CommonUtils.dp2px(40.0F), 0, CommonUtils.dp2px(40.0F), 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the title view.
        if (TextUtils.isEmpty(title)) {
            getBinding().tvTitle.setVisibility(View.GONE);
        } else {
            getBinding().tvTitle.setVisibility(View.VISIBLE);
            getBinding().tvTitle.setText(title);
        }
        getBinding().tvMessage.setText(message);
        // Visibility depends on the listener, not the text: text given with a null listener leaves
        // the button as the layout defines it.
        if (null != negativeListener) {
            getBinding().tvNegative.setVisibility(View.VISIBLE);
            getBinding().tvNegative.setText(negativeText);
            // The click only calls the listener with this dialog; nothing here dismisses it, so
            // the listener has to dismiss it if needed.
            getBinding().tvNegative.setOnClickListener(v -> negativeListener.onClick(SimpleDialog.this));
        }
        if (null != positiveListener) {
            getBinding().tvPositive.setVisibility(View.VISIBLE);
            getBinding().tvPositive.setText(positiveText);
            getBinding().tvPositive.setOnClickListener(v -> positiveListener.onClick(SimpleDialog.this));
        }
        setCancelable(cancelable);
    }

    @Override
    protected void fetchData() { }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // When a cancel listener is set it replaces super.onCancel instead of running alongside
        // it.
        if (null != cancelListener) {
            cancelListener.onCancel(this);
        } else {
            super.onCancel(dialog);
        }
    }

    public static final class Builder {
        @Nullable
        private String title;
        @Nullable
        private CharSequence message;
        @Nullable
        private String positiveText;
        @Nullable
        private OnClickListener positiveListener;
        @Nullable
        private String negativeText;
        @Nullable
        private OnClickListener negativeListener;
        /**
         * True by default, so a dialog built without setCancelable can be cancelled by back press
         * or outside touch.
         */
        private boolean cancelable = true;
        @Nullable
        private OnCancelListener cancelListener;

        public Builder() { }

        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(@Nullable CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(@Nullable String text, @Nullable OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(@Nullable String text, @Nullable OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(@Nullable OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        /**
         * Builds the dialog and shows it through the activity's support fragment manager under the
         * tag "SimpleDialog".
         */
        public SimpleDialog show(FragmentActivity activity) {
            SimpleDialog dialog = new SimpleDialog(this);
            dialog.show(activity.getSupportFragmentManager(), "SimpleDialog");
            return dialog;
        }

        /**
         * Uses the fragment's child fragment manager, so the dialog is tied to that fragment
         * rather than to its activity.
         */
        public SimpleDialog show(Fragment fragment) {
            SimpleDialog dialog = new SimpleDialog(this);
            dialog.show(fragment.getChildFragmentManager(), "SimpleDialog");
            return dialog;
        }

        /**
         * Only creates the dialog; the caller must show it.
         */
        public SimpleDialog build() {
            return new SimpleDialog(this);
        }
    }

    public interface OnCancelListener {
        void onCancel(DialogFragment fragment);
    }

    public interface OnClickListener {
        void onClick(DialogFragment fragment);
    }
}
