package com.ixnorel.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Utility class for fetching remote data over HTTP. Both methods throw on failure.
 */
public class NetworkUtils {

    /**
     * Returns the body that the URL serves, read as UTF-8 text.
     */
    public static String getDataFromUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Returns the image that the URL serves, decoded with the given options; null when it is no
     * image.
     */
    public static Bitmap getRemoteImage(String url, BitmapFactory.Options options) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            return BitmapFactory.decodeStream(connection.getInputStream(), null, options);
        } finally {
            connection.disconnect();
        }
    }
}
