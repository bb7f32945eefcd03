/*
 * Binds the chat conversation list, taking avatar, name, last-message summary, time and unread
 * badge from the ConversationInfo. Each bind also starts a thread that posts the conversation id
 * to the server's online endpoint through postRequest. The reply sets the online dot, the VIP
 * badge and the name colour on the main thread. The item view is tagged with the conversation id,
 * so a reply arriving after the holder was rebound is dropped.
 */
package com.galletor.makefriends.view.adatper;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletor.makefriends.view.Util.AppUtil;
import com.tencent.imsdk.base.ThreadUtils;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//会话列表适配器，设置会话列表UI
public class ConversationAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    public ConversationAdapter(){
        super(R.layout.list_conversation);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationInfo item) {
        item.getLastMessage();
        // Expects at least one icon URL, and only the first is used.
        String imageId = item.getIconUrlList().get(0).toString();
        ImageView imageView = helper.findView(R.id.iconImg);
        AppUtil.loadRoundedImageWithError(imageId, 20, imageView);
        helper.setText(R.id.name, item.getShowName())
                .setText(com.frame.R.id.text, getDisplaySummary(item))
                .setText(com.frame.R.id.time, DateTimeUtil.getTimeFormatText(new Date(item.getLastMessageTime() * 1000L)))
                .setText(R.id.price, item.getUnRead() > 99 ? "99+" : "" + item.getUnRead())
                .setVisible(R.id.price, item.getUnRead() > 0);

        StringBuffer stringBuffer = new StringBuffer();
        // Form-style body with the conversation id as user_name.
        stringBuffer.append("&user_name="+item.getId());
        helper.itemView.setTag(item.getId());
        new Thread(() -> {
            // The base URL comes from the makefriends.server system property, with a built-in
            // default when it is unset. postRequest blocks, so it runs on this worker thread.
            String request = postRequest(System.getProperty("makefriends.server", "http://www.app.example/") + "api/Web/getOnLine", stringBuffer.toString());
            Log.e("post1111",request);
            try {
                // postRequest returns an empty string on a non-200 reply or any failure. Parsing
                // that throws JSONException, which is caught below, and the row's indicators stay
                // as they were.
                JSONObject jsonObject = new JSONObject(request);
                String code = jsonObject.getString("code");
                // org.json's getString also turns a numeric code into text, so both 200 and "200"
                // pass.
                if (code.equals("200")) {
                    String data = jsonObject.getString("data");
                    // data is read as text and parsed again as an object. A missing state or isvip
                    // field throws and skips the update.
                    JSONObject jsonObject1 = new JSONObject(data);
                    boolean state = jsonObject1.getBoolean("state");
                    boolean isvip = jsonObject1.getBoolean("isvip");
                    ThreadUtils.runOnUiThread(() -> {
                        // The holder has been rebound to another conversation since the request
                        // started.
                        if (!item.getId().equals(helper.itemView.getTag())) {
                            return;
                        }
                        if (state) {
                            helper.findView(R.id.online).setVisibility(View.VISIBLE);
                        } else {
                            helper.findView(R.id.online).setVisibility(View.GONE);
                        }
                        helper.findView(R.id.vip).setVisibility(isvip?View.VISIBLE:View.GONE);
                        TextView textView = helper.findView(R.id.name);
                        textView.setTextColor(getContext().getResources().getColor(isvip?R.color.read_dot_bg: com.tencent.qcloud.tuicore.R.color.black_font_color));
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Blocking POST with 5-second connect and read timeouts. The body is written in the platform
     * default charset, and the reply is decoded the same way. Only status 200 returns the body;
     * other statuses and any exception give an empty string.
     */
    public static String postRequest(String urlPath, String postContent) {
        String result = "";
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlPath);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");// 设置请求方式
            urlConnection.setReadTimeout(5000);// 设置读取超时为5秒
            urlConnection.setConnectTimeout(5000);// 设置连接网络超时为5秒
            urlConnection.setDoOutput(true);// 设置此方法,允许向服务器输出内容
            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);
            // 获得一个输出流,向服务器写数据,默认情况下,系统不允许向服务器输出内容
            OutputStream os = urlConnection.getOutputStream();// 获得一个输出流,向服务器写数据
            os.write(postContent.getBytes());
            os.flush();
            os.close();
            if (urlConnection.getResponseCode() == 200) {
                InputStream is = urlConnection.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                is.close();
                baos.close();
                result = new String(baos.toByteArray());
            } else {
                // The error body is drained and dropped, so result stays empty.
                InputStream is = urlConnection.getErrorStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = -1;
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                is.close();
                baos.close();


            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("post", e.toString());
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }
    // 最后一条消息显示的内容处理
    private String getDisplaySummary(ConversationInfo conversationInfo) {
        // A conversation with a draft shows no summary.
        if (conversationInfo.getDraft() != null) {
            return "";
        } else {
            String summary = "";
            HashMap<String, Object> param = new HashMap<>();
            param.put("v2TIMMessage", conversationInfo.getLastMessage());
            // TUIChatService renders the last message as display text that may hold HTML.
            // Html.fromHtml strips the markup, and the += keeps only plain text. A null answer
            // leaves the summary empty.
            Object object = TUICore.callService("TUIChatService", "getDisplayString", param);
            if (object != null) {
                summary += Html.fromHtml((String) object);
            }
            return summary;
        }
    }
}
