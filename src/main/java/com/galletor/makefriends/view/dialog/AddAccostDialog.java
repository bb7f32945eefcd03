/*
 * Runs a bottom-sheet wizard that builds a greeting from three parts: a voice clip, a short text
 * of up to 40 characters, and a cover image. Each part has its own step and panel. The next button
 * checks which parts are done, moves to a missing step, and once all three are ready hands them to
 * AccostNextDialog. Recording, playback and a one-second timer share the recordState, recorder,
 * player and timer fields, and dismiss and onDestroy stop recording so the recorder is released. A
 * prompt line above the panels shows a random entry from a cached list, which is fetched from the
 * server when the cache is empty.
 */
package com.galletor.makefriends.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.frame.R;
import com.frame.base.BaseDialog;
import com.frame.util.CustomClickListener;
import com.frame.util.GsonUtil;
import com.frame.util.PreferencesUtil;
import com.frame.util.ToastUtil;
import com.galletor.makefriends.Bean.AccostBean;
import com.galletor.makefriends.Interface.CallbackInterface;
import com.galletor.makefriends.constant.ApiUrls;
import com.galletor.makefriends.http.HttpCallFactory;
import com.galletor.makefriends.model.UserDataModer;
import com.galletor.makefriends.view.Util.AppUtil;
import com.galletor.makefriends.view.Util.GlideImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.FormBody;

public class AddAccostDialog extends BaseDialog {

    private TextView firstTab;
    private TextView secondTab;
    private TextView thirdTab;

    private ImageView coverImage;

    private ConstraintLayout firstPanel;
    private ConstraintLayout secondPanel;
    private ConstraintLayout thirdPanel;

    private TextView nextButton;
    private ImageView recordButton;
    private ImageView playButton;
    private TextView timeText;
    private TextView statusText;
    private TextView skipButton;
    private TextView previewText;
    private TextView accostText;
    private EditText contentEdit;

    private String stepState = "1"; //1首页，2二页，3三页

    private CallbackInterface callback;

    /**
     * Kept in step with the EditText by the TextWatcher in initView, so the step checks read the
     * latest text without querying the view.
     */
    private String contentText = "";

    private boolean enabled = true;

    /**
     * Kept because pickImage casts it to Activity, so this dialog must be built with an Activity
     * context.
     */
    private Context hostContext;

    public AddAccostDialog(Context context) {
        super(context, R.style.NoDialogStyleBox);
        hostContext = context;
    }

    /**
     * One handler class serves every clickable view, dispatching on view id. Each view gets its
     * own instance, so CustomClickListener's single-click handling applies per view.
     */
    private class ButtonClickListener extends CustomClickListener {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onSingleClick(View v) {
            int id = v.getId();
            switch (id){
                case R.id.first_tab:
                    setStep("1");
                    secondPanel.setVisibility(View.GONE);
                    break;
                case R.id.second_tab:
                    setStep("2");
                    break;
                case R.id.third_tab:
                    setStep("3");
                    break;
                case R.id.cover_image:
                    pickImage();
                    break;
                case R.id.next_button:
                    // A voice clip counts as ready only when a file name exists and recordState is
                    // "3" or "4", meaning recording has finished. Step 1 will not move on without
                    // it.
                    if(stepState.equals("1")){
                        if(!(audioName.length() > 0) || (!(recordState.equals("3")) && !(recordState.equals("4")))) {
                            ToastUtil.showShortToast("请编辑好以后再下一步");
                            return;
                        }
                        // From the voice step, the wizard jumps to whichever part is still
                        // missing. For example, with audio ready, empty text and an image chosen,
                        // the second branch below goes to step 2 and labels the button "(3/3)",
                        // because that is the last missing part.
                        if (contentText.length() > 0 && imagePath.length() > 0){
                            skipButton.setVisibility(View.INVISIBLE);
                            openNextDialog();
                        }else {
                            if (contentText.length() == 0 && imagePath.length() == 0){
                                setStep("2");
                                skipButton.setVisibility(View.VISIBLE);
                                nextButton.setText("下一步（2/3）");
                            }else if (contentText.length() == 0 && imagePath.length() > 0){
                                setStep("2");
                                skipButton.setVisibility(View.VISIBLE);
                                nextButton.setText("下一步（3/3）");
                            }else if (contentText.length() > 0 && imagePath.length() == 0){
                                setStep("3");
                                skipButton.setVisibility(View.VISIBLE);
                                nextButton.setText("下一步（3/3）");
                            }
                        }
                    }else if (stepState.equals("2")){
                        // The 40-character limit is enforced here. The TextWatcher only colours
                        // the counter.
                        if (contentText.length() > 40){
                            ToastUtil.showShortToast("文本不能多余40个字哦");
                            return;
                        }
                        if (contentText.length()>0){
                            // The same routing as step 1, seen from the text step. With all three
                            // parts done the next dialog opens. If only the image is missing it
                            // goes to step 3. If only the audio is missing it goes back to step 1.
                            // If both are missing it returns to step 1 labelled "(2/3)".
                            if (audioName.length() > 0 && (recordState.equals("3") || recordState.equals("4")) && imagePath.length() > 0){
                                skipButton.setVisibility(View.INVISIBLE);
                                openNextDialog();
                            }else if ((audioName.length() > 0 && (recordState.equals("3") || recordState.equals("4"))) || imagePath.length() != 0){
                                if (!(audioName.length() > 0 && (recordState.equals("3") || recordState.equals("4"))) && imagePath.length() > 0){
                                    skipButton.setVisibility(View.VISIBLE);
                                    setStep("1");
                                    nextButton.setText("下一步（3/3）");
                                }else if (audioName.length() > 0 && (recordState.equals("3") || recordState.equals("4")) && imagePath.length() == 0){
                                    skipButton.setVisibility(View.VISIBLE);
                                    setStep("3");
                                    nextButton.setText("下一步（3/3）");
                                }
                            }else {
                                skipButton.setVisibility(View.VISIBLE);
                                setStep("1");
                                nextButton.setText("下一步（2/3）");
                            }
                        }else{
                            ToastUtil.showShortToast("请编辑好以后再下一步");
                        }
                    }else if (stepState.equals("3")){

                        // The image step requires an image, then routes to the missing audio (step
                        // 1) or text (step 2) in the same way.
                        if (imagePath.length() > 0 ){
                            if (audioName.length() > 0 && (recordState.equals("3") || recordState.equals("4")) && contentText.length() > 0){
                                skipButton.setVisibility(View.INVISIBLE);
                                openNextDialog();
                            }else if ((audioName.length() > 0 && (recordState.equals("3") || recordState.equals("4"))) || contentText.length() != 0){
                                if (!(audioName.length() > 0 && (recordState.equals("3") || recordState.equals("4"))) && contentText.length() > 0){
                                    skipButton.setVisibility(View.VISIBLE);
                                    setStep("1");
                                    nextButton.setText("下一步（3/3）");
                                }else if (audioName.length() > 0 && (recordState.equals("3") || recordState.equals("4")) && contentText.length() == 0){
                                    skipButton.setVisibility(View.VISIBLE);
                                    setStep("2");
                                    nextButton.setText("下一步（3/3）");
                                }
                            }else {
                                skipButton.setVisibility(View.VISIBLE);
                                setStep("1");
                                nextButton.setText("下一步（2/3）");
                            }
                        }else {
                            ToastUtil.showShortToast("请选择图片后再下一步");
                        }
                    }
                    break;
                case R.id.record_button:
                    LogUtils.i(recordState);
                    // The record button cycles through the states: "1" starts recording, "2" stops
                    // it, "3" starts playback and shows the pause icon, and "4" stops playback and
                    // returns to "3".
                    switch (recordState){
                        case "1":
                            startRecording();
                            break;
                        case "2":
                            stopRecording();
                            break;
                        case "3":
                            setRecordState("4");
                            playAudio();
                            break;
                        case "4":
                            setRecordState("3");
                            if (player != null){
                                player.stop();
                            }
                            break;
                    }
                    break;
                // The play_button acts as a reset: it stops any playback and recording, then
                // returns the panel to the unrecorded state "1" so a new clip can be made.
                case R.id.play_button:
                    if (player != null){
                        player.stop();
                    }
                    stopRecording();
                    setRecordState("1");
                    break;
                case R.id.skip_button:
                    openNextDialog();
                    break;
                case R.id.accost_layout:
                    // The prompt list is read from preferences. If it is absent or empty, the
                    // default prompt is shown and a fetch is started, so a later click can pick
                    // from the downloaded list.
                    List<String> accostList = (List<String>) PreferencesUtil.preferencesUtil.getParam("accost",new ArrayList<>());

                    String title = "讲讲自己的性格，成熟温柔还是活泼阳光？";
                    if (accostList != null && accostList.size() > 0){
                        title = accostList.get(AppUtil.randomInt(0,accostList.size()));
                    }else {
                        fetchAccostList();
                    }
                    accostText.setText(title);
                    break;
            }
        }
    }

    /**
     * Called when AccostNextDialog reports back. It sends the fixed code "11" to the host
     * callback, then closes this dialog, which also stops any media.
     */
    private void reportAndDismiss(final String type) {
        if (callback != null){
            callback.Callback("11");
        }
        dismiss();
    }

    private void openNextDialog(){

        // The recorded file's size in bytes is measured here and passed along with the path, the
        // text, the recorded seconds and the image path.
        long audioSize = new File(audioPath).length();

        AccostNextDialog nextDialog = new AccostNextDialog(mContext);
        nextDialog.setContent(audioPath,contentText,recordSeconds,audioSize,imagePath);
        nextDialog.setCallback(str -> reportAndDismiss(str));
        nextDialog.show();
    }

    public void setCallback(CallbackInterface callback) {
        this.callback = callback;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_add_accost;
    }

    @Override
    protected int getWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * 1：未录制，2：录制中，3：播放，4：暂停
     */
    private String recordState = "1";
    /**
     * Stores the state and updates the record icon, the status text and the play_button visibility
     * to match. States "1" and "2" also reset the time display to 00：00, while "3" and "4" leave
     * the last recorded time visible.
     */
    private void setRecordState(String state){
        recordState = state;
        switch (state){
            case "1":
                recordButton.setImageResource(R.mipmap.record_icon);
                timeText.setText("00：00");
                statusText.setText("点击开始录制");
                playButton.setVisibility(View.GONE);
                break;
            case "2":
                recordButton.setImageResource(R.mipmap.record_stop_icon);
                timeText.setText("00：00");
                statusText.setText("点击完成录制");
                break;
            case "3":
                recordButton.setImageResource(R.mipmap.play_icon);
                statusText.setText("播放");
                playButton.setVisibility(View.VISIBLE);
                break;
            case "4":
                recordButton.setImageResource(R.mipmap.pause_icon);
                statusText.setText("暂停");
                playButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Every clickable view gets a listener here. The dialog then opens on step 1 with the recorder
     * in state "1", which hides the play_button.
     */
    @Override
    protected void initView(Context context) {
        super.initView(context);

        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        thirdTab = findViewById(R.id.third_tab);

        coverImage = findViewById(R.id.cover_image);
        coverImage.setOnClickListener(new ButtonClickListener());

        firstTab.setOnClickListener(new ButtonClickListener());
        secondTab.setOnClickListener(new ButtonClickListener());
        thirdTab.setOnClickListener(new ButtonClickListener());

        firstPanel = findViewById(R.id.first_step_panel);
        secondPanel = findViewById(R.id.step2_panel);
        thirdPanel = findViewById(R.id.step3_panel);

        nextButton = findViewById(R.id.next_button);
        nextButton.setOnClickListener(new ButtonClickListener());


        recordButton = findViewById(R.id.record_button);
        recordButton.setOnClickListener(new ButtonClickListener());

        previewText = findViewById(R.id.preview_text);
        previewText.setOnClickListener(new ButtonClickListener());

        accostText = findViewById(R.id.accost_text);

        timeText = findViewById(R.id.time);

        statusText = findViewById(R.id.content_text);

        playButton = findViewById(R.id.play_button);

        LinearLayout accostLayout = findViewById(R.id.accost_layout);
        accostLayout.setOnClickListener(new ButtonClickListener());

        playButton.setOnClickListener(new ButtonClickListener());

        skipButton = findViewById(R.id.skip_button);
        skipButton.setOnClickListener(new ButtonClickListener());

        contentEdit = findViewById(R.id.content_edit);

        TextView textNum = findViewById(R.id.word_count_text);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length out of 40 and turns to the error colour
                // once it exceeds 40, for example 41 shows "41/40" in red.
                contentText = s.toString();
                textNum.setText(s.length()+"/40");
                if (s.length() > 40){
                    textNum.setTextColor(getContext().getColor(R.color.error));
                }else {
                    textNum.setTextColor(getContext().getColor(R.color.uncheck_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setStep("1");

        setRecordState("1");
    }

    /**
     * Empty until an image is chosen. The step checks use its length to decide whether the image
     * part is done.
     */
    private String imagePath = "";
    private void pickImage(){
        // Opens the gallery for a single image. Only the first result is used, and its real path
        // is shown in the cover view. Cancelling leaves any earlier choice in place.
        PictureSelector.create((Activity) hostContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageEngine(GlideImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LocalMedia media = result.get(0);
                        imagePath = media.getRealPath();
                        AppUtil.loadImageWithError(imagePath, coverImage);
                    }


                    @Override public void onCancel() {
                    }
                });
    }

    /**
     * Shows exactly one of the three panels and gives only the matching tab the primary colour.
     */
    private void setStep(String step){
        stepState = step;
        firstTab.setTextColor(getContext().getColor(step.equals("1") ? R.color.primary : R.color.uncheck_text));
        secondTab.setTextColor(getContext().getColor(step.equals("2") ? R.color.primary : R.color.uncheck_text));
        thirdTab.setTextColor(getContext().getColor(step.equals("3") ? R.color.primary : R.color.uncheck_text));

        firstPanel.setVisibility(step.equals("1") ? View.VISIBLE : View.GONE);
        secondPanel.setVisibility(step.equals("2") ? View.VISIBLE : View.GONE);
        thirdPanel.setVisibility(step.equals("3") ? View.VISIBLE : View.GONE);

    }

    private MediaRecorder recorder;
    private MediaPlayer player;
    private File audioFile;
    private Timer timer;

    /**
     * The number of timer ticks since recording began. It is shown as the clip length and passed
     * on to the next dialog.
     */
    private int recordSeconds = 0;

    private String audioName = "";

    private String audioPath = "";

    /**
     * The state switches to "2" before any recorder work, so a failed prepare or start below
     * resets it to "1".
     */
    private void startRecording() {
        setRecordState("2");
        // A new recording is set up only when no recorder is active. Each clip gets a fresh
        // timestamp-named .amr file in the app cache directory.
        if (recorder == null) {
            audioName = System.currentTimeMillis()+".amr";
            audioPath = getContext().getCacheDir() + "/"+audioName;
            audioFile = new File(audioPath);
            // 创建空文件
            if (!audioFile.exists()) {
                try {
                    audioFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // 创建MediaRecorder对象
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            // 准备录制
            try {
                recorder.prepare();
                // 开始录制
                recorder.start();
            } catch (IOException e) {
                // If prepare or start fails, the recorder is released and cleared so the next tap
                // can try again.
                LogUtils.i(e);
                e.printStackTrace();
                recorder.release();
                recorder = null;
                setRecordState("1");
                return;
            }


            // The timer starts with no delay and a 1000 ms period, so the first tick runs at once
            // and sets recordSeconds to 1 right after recording begins.
            recordSeconds = 0;
            // 创建定时器
            timer = new Timer();
            // 设置定时器任务
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on a background thread, so UI changes are posted to the main
                    // thread. On the 60th tick recording stops automatically, which caps a clip at
                    // about one minute.
                    recordSeconds++;
                    LogUtils.i(recordSeconds);
                    ThreadUtils.runOnUiThread(() -> updateTimeText());
                    if (recordSeconds == 60){
                        ThreadUtils.runOnUiThread(() -> stopRecording());
                    }
                }
            }, 0, 1000);

        }
    }

    /**
     * Pads single digits to two places. For example, 7 shows "00：07" and 12 shows "00：12".
     */
    private void updateTimeText() {
        if (recordSeconds > 9){
            timeText.setText("00："+recordSeconds);
        }else{
            timeText.setText("00："+"0"+recordSeconds);
        }
    }

    /**
     * Any previous player is released before a new one is built, so repeated plays do not hold
     * several players. When playback completes, the state returns to "3".
     */
    private void playAudio() {
        if (player != null){
            player.release();
        }
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(mp -> onPlaybackComplete(mp));
        try {
            player.setDataSource(getContext(), Uri.parse(audioFile.getPath()));
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.i(e);
            player.release();
            player = null;
            // If the file cannot be prepared, the player is discarded and the state returns to
            // "3", so the clip can be retried.
            setRecordState("3");
            return;
        }
        player.start();
    }

    private void onPlaybackComplete(MediaPlayer mp) {
        setRecordState("3");
    }

    /**
     * The state is set to "3" first. Timer ticks that were already posted to the main thread may
     * still update the time text after this point.
     */
    private void stopRecording() {
        setRecordState("3");
        if (recorder != null) {

            // 停止录制
            recorder.stop();
            // 释放MediaRecorder资源
            recorder.release();
            recorder = null;
        }

        if (timer != null){
            timer.cancel();
        }

        // Clips of 1 to 3 ticks are discarded. Because the first tick fires immediately, stopping
        // after about 2.5 s gives ticks at 0, 1 and 2, so recordSeconds is 3 and the clip is
        // rejected.
        if (recordSeconds > 0 && recordSeconds < 4){
            setRecordState("1");
            audioPath = "";
            ToastUtil.showShortToast("当前录音时间过少，请重新录制");
        }
    }


    /**
     * Stops and releases any player and ends any recording before closing. The timer is cancelled
     * again here, after the dialog is closed.
     */
    @Override
    public void dismiss() {
        if (player != null){
            player.stop();
            player.release();
            player = null;
        }
        stopRecording();
        super.dismiss();
        if (timer != null){
            timer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        stopRecording();
        super.onDestroy();
    }

    /**
     * Requests the prompt list with the user token using OkHttp. The body is read on the OkHttp
     * callback thread, and parsing happens on the main thread.
     */
    private void fetchAccostList() {
        FormBody formBody = new FormBody.Builder()
                .add("token", UserDataModer.getToken())
                .build();

        Call call = HttpCallFactory.createCall(ApiUrls.accostMessagesUrl, formBody);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.showShortToast("网络请求失败，请检查网络连接是否正常");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // If the body cannot be read, an empty string is passed on, and the parse step
                // below turns that into the parse-error toast.
                String body;
                try {
                    body = response.body().string();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.i(e);
                    body = "";
                }
                final String json = body;
                PictureThreadUtils.runOnUiThread(() -> {
                    try {
                        // A response code of 200 stores the list under the same "accost" key that
                        // the prompt click reads. Any other code shows the server message. Any
                        // exception during parsing, including a null bean, shows the parse-error
                        // toast.
                        AccostBean bean = GsonUtil.getBean(json,AccostBean.class);
                        bean.isEmpty();
                        if (bean.code == 200) {
                            List<String> messages = bean.data;
                            PreferencesUtil.preferencesUtil.saveParam("accost",messages);
                        }else {
                            ToastUtil.showShortToast(bean.msg);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        LogUtils.i(e);
                        ToastUtil.showShortToast("数据解析异常，请联系客服解决");
                    }
                });
            }
        });
    }

    public interface CountCall {
        void count(int count);
    }


}
