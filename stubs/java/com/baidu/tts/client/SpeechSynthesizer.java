package com.baidu.tts.client;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain stand-in for the Baidu TTS SDK's speech engine (no registry serves the SDK, and its cloud
 * service is not rebuilt): the text is handed to Android's {@link TextToSpeech}. There is no
 * authorisation server: {@link #auth} never authorises, and the app id / API keys are only checked
 * for being set.
 * Volume, speed and pitch (0..15, 5 = normal; volume 15 = full) and the audio stream carry over to
 * Android's engine. Calls return 0 on success and a negative code on failure, as the SDK's do.
 */
public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "spd_speaker";
    public static final String PARAM_VOLUME = "spd_volume";
    public static final String PARAM_SPEED = "spd_speed";
    public static final String PARAM_PITCH = "spd_pitch";

    private static final int ERROR_NOT_INITIALIZED = -1;
    private static final int ERROR_BAD_ARGUMENT = -2;
    private static final int ERROR_ENGINE = -3;

    private static SpeechSynthesizer instance;

    private Context context;
    private SpeechSynthesizerListener listener;
    private final Map<String, String> params = new HashMap<>();
    private int audioStream = AudioManager.STREAM_MUSIC;
    private TextToSpeech engine;
    private boolean ready;
    private boolean failed;
    private final List<String> pending = new ArrayList<>();
    private int utteranceCount;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /** No authorisation server stands in here: the answer is always "not authorised". */
    public boolean auth(TtsMode mode) {
        return false;
    }

    public int setAppId(String appId) {
        return TextUtils.isEmpty(appId) ? ERROR_BAD_ARGUMENT : 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(secretKey) ? ERROR_BAD_ARGUMENT : 0;
    }

    public int setParam(String key, String value) {
        if (key == null || value == null) {
            return ERROR_BAD_ARGUMENT;
        }
        params.put(key, value);
        if (ready) {
            applyRateAndPitch();
        }
        return 0;
    }

    public int setAudioStreamType(int streamType) {
        audioStream = streamType;
        return 0;
    }

    /** Starts Android's speech engine; text spoken before it is ready waits for it. */
    public int initTts(TtsMode mode) {
        if (context == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (engine != null) {
            return 0;
        }
        failed = false;
        engine = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.SUCCESS) {
                    failed = true;
                    if (!pending.isEmpty()) {
                        notifyError(null, "engine failed to start: " + status);
                    }
                    pending.clear();
                    return;
                }
                ready = true;
                applyRateAndPitch();
                for (String text : pending) {
                    speakNow(text);
                }
                pending.clear();
            }
        });
        engine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                if (listener != null) {
                    listener.onSpeechStart(utteranceId);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                if (listener != null) {
                    listener.onSpeechFinish(utteranceId);
                }
            }

            @Override
            public void onError(String utteranceId) {
                notifyError(utteranceId, "speech failed");
            }
        });
        return 0;
    }

    public int speak(String text) {
        if (TextUtils.isEmpty(text)) {
            return ERROR_BAD_ARGUMENT;
        }
        if (engine == null || failed) {
            return ERROR_NOT_INITIALIZED;
        }
        if (!ready) {
            pending.add(text);
            return 0;
        }
        return speakNow(text);
    }

    private int speakNow(String text) {
        String utteranceId = String.valueOf(utteranceCount++);
        Bundle options = new Bundle();
        options.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, audioStream);
        options.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, level(PARAM_VOLUME, 15) / 15f);
        int result = engine.speak(text, TextToSpeech.QUEUE_ADD, options, utteranceId);
        return result == TextToSpeech.SUCCESS ? 0 : ERROR_ENGINE;
    }

    private void applyRateAndPitch() {
        engine.setSpeechRate(Math.max(1, level(PARAM_SPEED, 5)) / 5f);
        engine.setPitch(Math.max(1, level(PARAM_PITCH, 5)) / 5f);
    }

    /** A 0..15 level parameter, or its default when unset or not a number. */
    private int level(String key, int defaultValue) {
        try {
            int value = Integer.parseInt(params.get(key));
            return Math.max(0, Math.min(15, value));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private void notifyError(String utteranceId, String message) {
        if (listener != null) {
            listener.onError(utteranceId, message);
        }
    }
}
