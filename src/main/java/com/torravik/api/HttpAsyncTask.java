/*
 * Performs one HTTP exchange off the UI thread and reports the body back on it. doInBackground
 * joins the key/value params into a form-encoded string and sends it as the query for GET or as
 * the body for POST. It reads the reply as UTF-8, and any failure yields null. onPostExecute then
 * calls the success listener for a non-null body or the error listener for null.
 */
package com.torravik.api;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

class HttpAsyncTask extends AsyncTask<Void, Integer, String> {
    final HttpRequest request;
    final String[] params;
    final HttpMethod method;
    final String url;
    final HttpSuccessListener successCallback;
    final HttpErrorListener errorCallback;

    HttpAsyncTask(final HttpRequest request, final String[] params, final HttpMethod method, final String url, final HttpSuccessListener successCallback, final HttpErrorListener errorCallback) {
        this.request = request;
        this.params = params;
        this.method = method;
        this.url = url;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    // Form-encodes a parameter value; null is sent as "null"
    private static String encode(String value) {
        if (value == null) {
            return "null";
        }
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    @Override
    protected String doInBackground(final Void[] voids) {
        // Params come as key/value pairs
        StringBuffer buffer = new StringBuffer();
        // params must alternate key and value; an odd length makes params[i + 1] throw. Keys are
        // appended unencoded, so {"p", "2"} becomes "p=2&".
        for (int i = 0; i < params.length; i += 2) {
            buffer.append(params[i]).append("=").append(encode(params[i + 1])).append("&");
        }
        // Trims the trailing separator, so "p=2&" becomes "p=2"; with no params the buffer stays
        // empty.
        if (buffer.toString().endsWith("&")) {
            buffer = new StringBuffer(buffer.toString().subSequence(0, buffer.toString().length() - 1));
        }
        try {
            URL url = null;
            URLConnection urlConnection;
            switch (method) {
                case GET:

                    // The "?" is always added, even when the param string is empty.
                    url = new URL(this.url + "?" + buffer.toString());
                    urlConnection = url.openConnection();
                    break;
                case POST:
                default:
                    url = new URL(this.url);
                    urlConnection = url.openConnection();

                    // setDoOutput(true) must come before getOutputStream, which otherwise throws;
                    // on HttpURLConnection it also makes the request a POST.
                    urlConnection.setDoOutput(true);
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "utf-8"));
                    writer.write(buffer.toString());
                    writer.flush();
                    break;
            }
            System.out.println("Request url:" + this.url);
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
            StringBuffer responseBuffer = new StringBuffer();
            String line = "";
            // readLine strips line breaks, so a multi-line body is joined into one line without
            // them.
            while ((line = reader.readLine()) != null) {
                responseBuffer.append(line);
            }
            System.out.println("Result length:" + responseBuffer.length());
            return responseBuffer.toString();
        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both catches fall through to here, and the null is reported as a failure; an empty body
        // still counts as success.
        return null;
    }

    @Override
    protected void onPostExecute(final String result) {
        // Runs on the UI thread. Either listener may be null and is then skipped.
        if (result != null) {
            if (successCallback != null) {
                successCallback.onSuccess(result);
            }
        } else if (errorCallback != null) {
            errorCallback.onFailure();
        }
        super.onPostExecute(result);
    }
}
