/*
 * Progress dialog in the CustomDialogAD style that inflates custom_progress and shows the
 * constructor's message in tv_title. The ad callbacks dismiss it only when it is non-null and
 * showing.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

public class LoadingDialog extends ProgressDialog {

    public final String message;

    public LoadingDialog(@NonNull Context context, String message) {
        super(context, R.style.CustomDialogAD);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside taps cannot close it, so it stays until code dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);


        setContentView(R.layout.custom_progress);

        TextView tv_title = findViewById(R.id.tv_title);
        // tv_title must exist in custom_progress; otherwise findViewById returns null and setText
        // throws.
        tv_title.setText(message);

        // Set after setContentView so the window spans the full width and wraps its content
        // height, overriding the style's default size.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
    }
}
