/*
 * Wraps a speech synthesizer from the Baidu TTS SDK. The constructor configures and initializes
 * it, after which speak passes text to it. The results of setAppId, setApiKey, initTts and speak
 * go through checkResult, which only logs non-zero codes. Setup failures therefore never throw,
 * and speak can still be called after them.
 */
package com.qualator.bizmerchant.utils.speech;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;

public class SpeechManager {
    private String appId = "YOUR_APP_ID";
    private String apiKey = "YOUR_API_KEY";
    private String secretKey = "YOUR_SECRET_KEY";
    private Context context;
    private static boolean initialized = false;

    // 离在线融合模式
    private TtsMode ttsMode = TtsMode.MIX;

    /**
     * Assigned once in initSynthesizer from SpeechSynthesizer.getInstance(); speak depends on the
     * constructor having run that setup.
     */
    protected SpeechSynthesizer synthesizer;

    public SpeechManager(Context context){
        this.context = context;
        initSynthesizer();
    }

    public void speak(String msg) {
        int result = synthesizer.speak(msg);
        checkResult(result,"speak");
    }

    /**
     * Voice parameters are passed as strings and set before initTts, which uses the ttsMode field,
     * while auth is called with TtsMode.MIX directly.
     */
    private void initSynthesizer() {
        SpeechListener listener = new SpeechListener();
        synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);

        // 监听器 设置语音合成状态的监听器
        synthesizer.setSpeechSynthesizerListener(listener);
        synthesizer.auth(TtsMode.MIX);
        int result = synthesizer.setAppId(appId);
        checkResult(result, "setAppId");

        result = synthesizer. setApiKey(apiKey, secretKey);
        checkResult(result, "setApiKey");

        // 发声人
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // 音量
        synthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME,"9");
        // 语速
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED,"5");
        // 语调
        synthesizer.setParam(SpeechSynthesizer.PARAM_PITCH,"5");

        result = synthesizer.initTts(ttsMode);
        checkResult(result, "initTts");
        // 设置播放器音频流类型
        synthesizer.setAudioStreamType(AudioManager.STREAM_RING);
    }

    private void logInfo(String msg) {
        String message = "Speek";
        Log.i(message, msg);
    }

    /**
     * Zero counts as success. Any other code is only logged under the tag "Speek" with the calling
     * step's name, e.g. a result of -1 from initTts logs a message starting "error code :-1
     * method:initTts".
     */
    private void checkResult(int result, String method) {
        if (result != 0) {
            logInfo("error code :" + result + " method:" + method + ", 错误码文档:http://yuyin.baidu.com/docs/tts/122 ");
        }
    }

}
