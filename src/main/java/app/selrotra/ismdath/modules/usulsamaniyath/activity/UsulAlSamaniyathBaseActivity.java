/*
 * Base class for the UsulSamaniyatth activities. It holds the UsulSamaniyatth that is passed from
 * step to step, a CommonContract presenter, and the Prev and Next buttons and total views that
 * subclasses look up. A subclass has to assign btnPrev and btnNext before it calls initView,
 * because a button that is still null gets no listener.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

public class UsulAlSamaniyathBaseActivity extends BaseActivity {
    /**
     * Extra key that subclass getIntent methods use to put the UsulSamaniyatth into the Intent and
     * read it back.
     */
    protected static String PARAM_USUL_SAMANIYATH = "param_usul_samaniyath";

    /**
     * Starts as an empty object. Subclasses may replace it with the object read from the Intent.
     */
    protected UsulSamaniyatth usulSamaniyatth = new UsulSamaniyatth();
    protected CommonContract.Presenter presenter;

    protected Button btnPrev;
    protected Button btnNext;
    protected TextView tvMagmooValue;
    protected TextView tvSwageerValue;
    protected TextView tvTwabagValue;

    /**
     * Sends Prev and Next clicks to onPrevPressed and onNextPressed, so a subclass overrides those
     * methods instead of setting listeners itself.
     */
    protected void initView() {
        if (btnPrev != null) {
            btnPrev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPrevPressed();
                }
            });
        }

        if (btnNext != null) {
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNextPressed();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void onPrevPressed() {
        // This calls super.onBackPressed directly, so a subclass override of onBackPressed is not
        // used.
        super.onBackPressed();
    }

    /**
     * Does nothing here; a button only moves the flow forward in subclasses that override this
     * method.
     */
    protected void onNextPressed() {

    }
}
