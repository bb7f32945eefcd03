/*
 * TimerTask whose run body is empty, so scheduling it executes no work.
 */
package com.galletor.makefriends.view.dialog;

import java.util.TimerTask;

class EmptyTimerTask extends TimerTask {
    @Override
    public void run() {}
}
