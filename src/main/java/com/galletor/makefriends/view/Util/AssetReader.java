/*
 * Reads a text file from the app's assets into one string.
 */
package com.galletor.makefriends.view.Util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    public String readAsset(Context context, String filename) {
        StringBuilder content = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Lines are appended without their line breaks, so "a\nb" comes back as "ab". On an
        // IOException the trace is printed and whatever was read so far, possibly "", is returned.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(filename)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content.toString();
    }

}
