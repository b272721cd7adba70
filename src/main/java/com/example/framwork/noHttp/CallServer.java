/*
 * Runs the presenters' HTTP requests on a three-thread background pool and returns the results on
 * the main thread. get, post and upload each capture their URL and body, then enqueue a Call that
 * execute runs with HttpURLConnection. enqueue stamps each call with a request code and the
 * current generation. deliver parses code and msg with fastjson, asks the optional filter, then
 * calls the listener. cancelAll bumps the generation: queued calls skip the network, and results
 * from earlier generations are dropped, though onFinish still runs.
 */
package com.example.framwork.noHttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.Bean.RequestInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 网络请求：在后台线程用 HttpURLConnection 请求，结果回到主线程。
 * 返回体为 {"code":0,"msg":"...",...}，code 为 0 回调 requestSuccess(整个返回文本)，
 * 否则回调 requestFailed(code, bean, null, msg)。
 */
public class CallServer {
    /**
     * 网络错误
     */
    public static final int ERROR_NETWORK = -1;
    /**
     * 返回内容无法解析
     */
    public static final int ERROR_PARSE = -2;

    private static CallServer instance;

    /**
     * Daemon threads named CallServer, so the pool does not keep the process alive; at most three
     * requests run at once and the rest wait in the queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "CallServer");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Numbers requests 1, 2, 3 and so on; the number is passed to the filter.
     */
    private final AtomicInteger requestCodes = new AtomicInteger();
    /**
     * cancelAll 后加一，之前发出的请求不再回调
     */
    private volatile int generation;
    /**
     * Optional; when set, it sees each parsed response before the listener.
     */
    private FilterExecuteLinstener filterListener;

    private CallServer() {
    }

    /**
     * Created on first use; synchronized so concurrent first calls get one instance.
     */
    public static synchronized CallServer getRequestInstance() {
        if (instance == null) {
            instance = new CallServer();
        }
        return instance;
    }

    /**
     * 设置统一拦截，回调之前询问
     */
    public void setFilterExecuteListener(FilterExecuteLinstener listener) {
        this.filterListener = listener;
    }

    /**
     * GET：地址为 requestInfo.getRequestUrl()
     *
     * @param onFinish 结果回到主线程后、回调之前执行（例如关闭加载框），可为 null
     */
    public void get(Context context, RequestInfo requestInfo, OnInterfaceRespListener<String> listener, Runnable onFinish) {
        // The URL is built now on the calling thread, so later changes to requestInfo or
        // SERVICE_PATH do not affect this request.
        String url = requestInfo.getRequestUrl();
        enqueue(context, listener, onFinish, () -> execute(url, "GET", null, null));
    }

    /**
     * POST：参数作为表单发到 requestInfo.getPostUrl()
     */
    public void post(Context context, RequestInfo requestInfo, OnInterfaceRespListener<String> listener, Runnable onFinish) {
        String url = requestInfo.getPostUrl();
        // The body is encoded now, while upload below reads requestInfo's entries later on the
        // worker thread.
        byte[] body = requestInfo.encodeParams().getBytes(StandardCharsets.UTF_8);
        enqueue(context, listener, onFinish,
                () -> execute(url, "POST", "application/x-www-form-urlencoded; charset=UTF-8", body));
    }

    /**
     * 上传文件：multipart，文件为 fileKey 部分，另带 requestInfo 的参数
     */
    public void upload(Context context, RequestInfo requestInfo, String fileKey, File file,
                       OnInterfaceRespListener<String> listener, Runnable onFinish) {
        String url = requestInfo.getPostUrl();
        enqueue(context, listener, onFinish, () -> {
            // The boundary is made from the current time in milliseconds, e.g. "----CallServer"
            // followed by that number.
            String boundary = "----CallServer" + System.currentTimeMillis();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (Map.Entry<String, Object> entry : requestInfo.entrySet()) {
                // Each parameter becomes a text part; its value is joined with string
                // concatenation, so null is sent as "null".
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            // The content type is guessed from the file name's extension, e.g. photo.jpg gives
            // image/jpeg; an unknown extension falls back to application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileKey
                    + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                    + (type != null ? type : "application/octet-stream") + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            // The whole file is read into memory, because execute sends a byte array of known
            // length.
            try (InputStream in = new FileInputStream(file)) {
                copy(in, out);
            }
            // The closing boundary ends with "--" after the file part.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            return execute(url, "POST", "multipart/form-data; boundary=" + boundary, bytes.toByteArray());
        });
    }

    /**
     * 取消所有请求：未开始的不再发出，已发出的不再回调
     */
    public void cancelAll() {
        // generation is volatile, so worker threads see the new value.
        generation++;
    }

    private interface Call {
        /**
         * Declared to throw Exception, so file and network errors alike end up in Response.error.
         */
        Response run() throws Exception;
    }

    /**
     * 一次请求的结果
     */
    private static class Response {
        /**
         * Left at 0, with body null, when error is set.
         */
        int status;
        String body;
        Exception error;
    }

    private void enqueue(Context context, OnInterfaceRespListener<String> listener, Runnable onFinish, Call call) {
        // The generation is captured on the caller's thread, at enqueue time.
        final int gen = generation;
        final int requestCode = requestCodes.incrementAndGet();
        executor.execute(() -> {
            Response response = null;
            // If cancelAll ran while the call waited in the queue, no network request is made and
            // response stays null.
            if (gen == generation) {
                try {
                    response = call.run();
                } catch (Exception e) {
                    response = new Response();
                    response.error = e;
                }
            }
            final Response result = response;
            new Handler(Looper.getMainLooper()).post(() -> {
                // onFinish runs even for a cancelled request, so a loading dialog is closed either
                // way.
                if (onFinish != null) {
                    onFinish.run();
                }
                // Checked again on the main thread: a cancelAll during the network call drops the
                // result.
                if (result != null && gen == generation) {
                    deliver(context, requestCode, result, listener);
                }
            });
        });
    }

    private void deliver(Context context, int requestCode, Response response, OnInterfaceRespListener<String> listener) {
        if (response.error != null) {
            // A thrown exception, such as a timeout or a missing file, is reported with
            // ERROR_NETWORK and a fixed message.
            listener.requestFailed(ERROR_NETWORK, null, response.error, "网络连接失败，请稍后重试");
            return;
        }
        BaseResponseBean bean;
        try {
            // A body that does not parse, or that parses to null, leaves bean null.
            bean = JSON.parseObject(response.body, BaseResponseBean.class);
        } catch (Exception e) {
            bean = null;
        }
        if (bean == null) {
            // Example: a 404 HTML page does not parse and gives requestFailed(404, ...); a 200
            // with non-JSON text gives ERROR_PARSE. An error status whose body parses goes on to
            // the code check below.
            if (response.status >= 300) {
                listener.requestFailed(response.status, null, null, "网络请求失败(" + response.status + ")");
            } else {
                listener.requestFailed(ERROR_PARSE, null, null, "数据解析失败");
            }
            return;
        }
        // The filter runs before the code check; if logoutOfDate returns true, filterOperation is
        // not asked. Either one returning true swallows the response, and the listener hears
        // nothing.
        if (filterListener != null && (filterListener.logoutOfDate(bean, requestCode)
                || filterListener.filterOperation(context, bean, false, requestCode))) {
            return;
        }
        // A JSON body without a code field parses with code 0 and counts as success; the raw text
        // is passed on so the listener can parse its own entity.
        if (bean.getCode() == 0) {
            listener.requestSuccess(response.body);
        } else {
            listener.requestFailed(bean.getCode(), bean, null, bean.getMsg());
        }
    }

    private Response execute(String url, String method, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(safeUrl(url)).openConnection();
        try {
            // 15 s to connect and 30 s to read; a timeout throws, and deliver reports it as
            // ERROR_NETWORK.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                // Fixed-length streaming sends a Content-Length header and writes the body without
                // buffering it again.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            Response response = new Response();
            response.status = connection.getResponseCode();
            // For statuses of 400 and up getInputStream would throw, so the error stream is read;
            // it can be null, which leaves the body empty.
            InputStream in = response.status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    copy(stream, bytes);
                }
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            response.body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            return response;
        } finally {
            // disconnect runs in finally, so the connection is released even when reading throws.
            connection.disconnect();
        }
    }

    /**
     * 地址里的空格和非 ASCII 字符按 UTF-8 转成 %XX，其余不变
     */
    private static String safeUrl(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            // Example: "a b" becomes "a%20b" and "é" becomes "%C3%A9"; '%', '?' and '&' pass
            // through unchanged, so already-encoded parts are kept.
            if (c <= 0x20 || c >= 0x7f) {
                sb.append('%').append(String.format("%02X", c));
            } else {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // Reads until read returns -1, the end of the stream.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
