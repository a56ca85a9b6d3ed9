package com.baidu.tts.client;

/**
 * Stand-in for the Baidu TTS SDK's engine mode (no registry serves the SDK). The stand-in
 * engine ({@link SpeechSynthesizer}) speaks on the device in every mode.
 */
public enum TtsMode {
    /** online and offline synthesis mixed */
    MIX
}
