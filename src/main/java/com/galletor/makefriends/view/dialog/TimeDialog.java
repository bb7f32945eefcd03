/*
 * Dialog that supplies only a layout; its protected constructor passes a null context to
 * BaseDialog.
 */
package com.galletor.makefriends.view.dialog;

import com.frame.base.BaseDialog;

public class TimeDialog extends BaseDialog {

    @Override
    protected int getLayoutID() {
        return 2131493531;
    }

    protected TimeDialog() {
        super(null);
    }
}
