package com.baidu.tts.client;

/**
 * Stand-in for the Baidu TTS SDK's listener (no registry serves the SDK): told by
 * {@link SpeechSynthesizer} when an utterance starts, ends or fails.
 */
public interface SpeechSynthesizerListener {
    void onSpeechStart(String utteranceId);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, String message);
}
