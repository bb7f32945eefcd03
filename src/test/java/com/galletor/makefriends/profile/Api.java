package com.galletor.makefriends.profile;

import com.galletor.makefriends.Jobs;

/** Requests another device (or another member) makes to the local server. */
public final class Api {
    private Api() {
    }

    /** Posts form pairs "k", "v", ... to a server path and returns the reply body. */
    public static String post(String path, String... pairs) {
        return Jobs.post(path, pairs);
    }
}
