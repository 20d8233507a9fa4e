/*
 * Translates text between the language codes in the "form" and "to" extras by posting it to a web
 * translation service and showing the returned lines. The text is typed into the edit box, or
 * comes from a "body" extra that is translated as soon as the view is built. It can also come from
 * the system speech recogniser, whose first match is written into the box and translated. Requests
 * run on the IO scheduler and are answered on the main thread. The latest Disposable and the
 * recogniser are released in onDestroy.
 */
package com.fenvovo.base.ui.mime.translate;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityVoiceTranslateBinding;
import com.fenvovo.base.utils.HttpUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.net.URLEncoder;
import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Translates text from the "form" language to the "to" language through the translation service.
 * The text is typed, given under "body" (translated at once), or spoken.
 */
public class VoiceTranslateActivity extends WrapperBaseActivity<ActivityVoiceTranslateBinding, BasePresenter> {
    private static final String TRANSLATE_URL = "https://fanyi-api.baidu.com/api/trans/vip/translate";
    private static final String APP_ID = "YOUR_BAIDU_TRANSLATE_APP_ID";
    private static final String SECRET_KEY = "YOUR_BAIDU_TRANSLATE_SECRET_KEY";

    /**
     * Language codes sent as the from and to fields; from also sets the recogniser's language.
     */
    private String from;
    private String to;
    private SpeechRecognizer recognizer;
    /**
     * The latest translation request, disposed in onDestroy so a late answer does not reach a
     * destroyed view.
     */
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_voice_translate);
    }

    @Override
    public void initView() {
        initToolBar("翻译");
        // Read under the key "form"; callers must put the source code under that key.
        from = getIntent().getStringExtra("form");
        to = getIntent().getStringExtra("to");
        // For example, from "zh" and to "en" show "中文 → 英语"; any other code is shown as it is.
        binding.tvLanguage.setText(languageName(from) + " → " + languageName(to));
        String body = getIntent().getStringExtra("body");
        if (body != null) {
            binding.etSource.setText(body);
            translate();
        }
    }

    @Override
    public void bindEvent() {
        binding.tvVoice.setOnClickListener(this);
        binding.tvTranslate.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_voice:
                listen();
                break;
            case R.id.tv_translate:
                translate();
                break;
        }
    }

    private void translate() {
        // Trimmed, so input of only spaces counts as empty.
        String q = binding.etSource.getText().toString().trim();
        if (q.isEmpty()) {
            ToastUtils.showShort("请输入或说出要翻译的内容");
            return;
        }
        showLoadingDialog();
        // The current milliseconds serve as the salt, so each request gets a different signature.
        String salt = String.valueOf(System.currentTimeMillis());
        // The signature is the lower-case hex MD5 of app id, query, salt and key concatenated in
        // that order, built from the raw q while the form field below carries it URL-encoded.
        String sign = EncryptUtils.encryptMD5ToString(APP_ID + q + salt + SECRET_KEY).toLowerCase();
        // Form-encoded body in which only q is encoded; the codes, salt and signature are sent as
        // they are.
        request = Observable.fromCallable(() -> HttpUtil.post(TRANSLATE_URL, "q=" + URLEncoder.encode(q, "UTF-8")
                        + "&from=" + from + "&to=" + to + "&appid=" + APP_ID + "&salt=" + salt + "&sign=" + sign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoadingDialog();
                    JsonObject answer = JsonParser.parseString(response).getAsJsonObject();
                    // An answer without trans_result counts as a failure: error_msg is shown if
                    // present, otherwise the whole response.
                    if (!answer.has("trans_result")) {
                        JsonElement error = answer.get("error_msg");
                        ToastUtils.showShort("翻译失败:" + (error == null ? response : error.getAsString()));
                        return;
                    }
                    StringBuilder text = new StringBuilder();
                    // Each entry carries one translated segment in dst; the segments are joined
                    // line by line and the final newline trimmed.
                    for (JsonElement item : answer.getAsJsonArray("trans_result")) {
                        text.append(item.getAsJsonObject().get("dst").getAsString()).append('\n');
                    }
                    binding.tvResult.setText(text.toString().trim());
                }, e -> {
                    // Failures of the request itself end here.
                    hideLoadingDialog();
                    ToastUtils.showShort("翻译失败,请检查网络");
                });
    }

    /** Speech in the source language through the system recogniser; its text is then translated. */
    private void listen() {
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            ToastUtils.showShort("此设备不支持语音识别");
            return;
        }
        // One recogniser is created on the first tap and reused for later ones.
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(this);
            recognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onResults(Bundle results) {
                    // The first candidate is taken; a missing or empty list leaves the box
                    // untouched and starts no translation.
                    ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    if (texts != null && !texts.isEmpty()) {
                        binding.etSource.setText(texts.get(0));
                        translate();
                    }
                }

                @Override
                public void onError(int error) {
                    // Every error code gives the same toast.
                    ToastUtils.showShort("没有听清,请再说一次");
                }

                @Override
                public void onReadyForSpeech(Bundle params) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, from);
        recognizer.startListening(intent);
    }

    private static String languageName(String code) {
        if ("zh".equals(code)) {
            return "中文";
        }
        if ("en".equals(code)) {
            return "英语";
        }
        return code;
    }

    @Override
    protected void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        // destroy releases the system recogniser before the activity goes.
        if (recognizer != null) {
            recognizer.destroy();
        }
        super.onDestroy();
    }
}
