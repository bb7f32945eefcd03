// Stand-in for the Tencent IM SDK V2TIMImageElem: local path of an image message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMImageElem implements Serializable {
    String path;

    public String getPath() {
        return path;
    }
}
