package com.ralnobex.kkr;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

/**
 * Shown by the splash when neither mobile nor Wi-Fi is connected. The splash sets the buttons'
 * listeners after show(), which runs onCreate and so looks them up.
 */
public class Nointernet_dialog extends Dialog {

    Button btn_nid_retry, btn_nid_exit;

    public Nointernet_dialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nointernet_dialog);
        btn_nid_retry = findViewById(R.id.btn_nid_retry);
        btn_nid_exit = findViewById(R.id.btn_nid_exit);
    }
}
