// Stand-in for Xiaoneng's message dialog: a message with confirm and cancel buttons.
package cn.xiaoneng.uiview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class XNGeneralDialog {
    public static AlertDialog getInstance(Context context, int theme, String message, String confirm, String cancel,
                                          DialogInterface.OnClickListener onConfirm) {
        return new AlertDialog.Builder(context, theme).setMessage(message)
                .setPositiveButton(confirm, onConfirm).setNegativeButton(cancel, null).create();
    }
}
