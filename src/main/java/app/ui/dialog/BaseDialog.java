/*
 * Base for the app's dialogs. The constructor builds an untitled Dialog with a transparent
 * background, inflates the subclass layout, calls initViews and then setupWindow. As a result, the
 * window is already sized and animated before show is called.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dc.drink.R;

/**
 * Wraps a Dialog built from getLayoutId. The views are ready when the constructor returns, so
 * subclasses may fill them before show(). Views that call setOnClickListener(this) end up in
 * onViewClick.
 */
public abstract class BaseDialog implements View.OnClickListener {

    public Context context;
    public Dialog dialog;
    /**
     * setupWindow reads this during the base constructor. Assigning it later in a subclass
     * therefore has no effect on a window that is already set up.
     */
    public int gravity = Gravity.CENTER;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // initViews runs inside the base constructor, before the subclass's own field initialisers
        // run. A subclass field that initViews assigns must not also have an initialiser, or that
        // initialiser will overwrite the value afterwards.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews(view);
        setupWindow();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected abstract void onViewClick(View v);

    protected void setupWindow() {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(gravity);
        // A getAnimStyle of zero falls back to promptdialog_anim.
        window.setWindowAnimations(getAnimStyle() == 0 ? R.style.promptdialog_anim : getAnimStyle());
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The width is 80% of the screen width; for example, a 1080 px wide screen gives 864 px.
        lp.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(lp);
    }

    public int getAnimStyle() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        onViewClick(v);
    }

    public void setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
