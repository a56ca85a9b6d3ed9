package com.qualator.bizmerchant.utils.speech;

import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * SpeechManager's listener: logs the start, end and errors of each utterance under the tag
 * "Speek", as SpeechManager logs its own calls.
 */
public class SpeechListener implements SpeechSynthesizerListener {

    private static final String TAG = "Speek";

    @Override
    public void onSpeechStart(String utteranceId) {
        Log.i(TAG, "speech start: " + utteranceId);
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        Log.i(TAG, "speech finish: " + utteranceId);
    }

    @Override
    public void onError(String utteranceId, String message) {
        Log.e(TAG, "speech error: " + utteranceId + " " + message);
    }
}
