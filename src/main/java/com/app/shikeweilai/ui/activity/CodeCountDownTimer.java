/*
 * Drives the get-code button from its own ticks: disabled and showing the remaining seconds during
 * the countdown, then enabled with the prompt text at the end.
 */
package com.app.shikeweilai.ui.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.app.wkzx.R;

/**
 * Counts down the seconds until a new SMS code may be asked for on the screen's txt_get_code,
 * which stays disabled meanwhile and then offers the code again.
 */
class CodeCountDownTimer extends CountDownTimer {
    final TextView txtGetCode;

    CodeCountDownTimer(Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        // The button is looked up once, so the activity's layout must contain txt_get_code.
        txtGetCode = activity.findViewById(R.id.txt_get_code);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled on every tick, so a tap during the countdown cannot ask for another code.
        txtGetCode.setEnabled(false);
        // Rounds to the nearest second: 59,600 ms left shows 60s, and 58,400 ms shows 58s.
        txtGetCode.setText(Math.round(millisUntilFinished / 1000.0) + "s");
    }

    @Override
    public void onFinish() {
        txtGetCode.setEnabled(true);
        txtGetCode.setText("获取验证码");
    }
}
