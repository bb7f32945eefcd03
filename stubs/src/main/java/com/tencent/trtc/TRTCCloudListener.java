// Stand-in for TRTC TRTCCloudListener: TRTCCloud's event callbacks, delivered on the main thread.
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {
    /** result > 0: entered the room after result ms; result < 0: the error code. */
    public void onEnterRoom(long result) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }
}
