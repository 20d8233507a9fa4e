/*
 * Fetches an OCR access token and turns one image file into a recognition result for the view.
 * requestBitmap compresses the image, encodes it as a form parameter and posts it on an IO thread
 * to an endpoint picked by key. The raw JSON string comes back on the main thread, where it is
 * parsed into BaiduRespone. Depending on key again, it is then converted to a list, a map or a
 * BankResult and sent to the matching view callback. In requestBitmap, an exception, an empty
 * response or an empty result leads to the same toast instead of a callback.
 */
package com.fenvovo.base.ui.mime.camera;

import android.content.Context;

import com.fenvovo.base.common.VUrl;
import com.fenvovo.base.entitys.BaiDuTokenResponeEntity;
import com.fenvovo.base.entitys.BaiduRespone;
import com.fenvovo.base.entitys.BankResult;
import com.fenvovo.base.entitys.WordsEntity;
import com.fenvovo.base.utils.Base64Util;
import com.fenvovo.base.utils.FileUtil;
import com.fenvovo.base.utils.HttpUtil;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class CameraPresenter extends BaseCommonPresenter<CameraContract.View> implements CameraContract.Presenter {


    public CameraPresenter(CameraContract.View view) {
        super(view);
    }

    @Override
    public void getToken() {
        view.showLoadingDialog();
        // Client-credentials grant: the id and secret go in the query string, and the reply
        // carries access_token.
        String url = "https://aip.baidubce.com/oauth/2.0/token?" + "grant_type=client_credentials" + "&client_id=" + "YOUR_BAIDU_API_KEY" + "&client_secret=" + "YOUR_BAIDU_SECRET_KEY";
        newMyConsumer(mApiWrapper.commonRequest_get_object(VUrl.url(url)), new SimpleMyCallBack() {
            @Override
            public void onNext(Object o) {
                // The untyped response object is serialised again and parsed into the token
                // entity. An empty token is dropped, so the view keeps its previous value.
                BaiDuTokenResponeEntity entity = mGson.fromJson(mGson.toJson(o), BaiDuTokenResponeEntity.class);
                if (!StringUtils.isEmpty(entity.getAccess_token())) {
                    view.getTokenSuccess(entity.getAccess_token());
                }
            }

            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void requestBitmap(Context context, String path, String token, String key, boolean justType) {
        // Shown here and hidden by view.hideLoading in both subscriber branches below.
        view.showLoadingDialog();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Luban compresses synchronously. Running under subscribeOn(io) keeps this step and
            // the HTTP post off the main thread.
            List<File> files = Luban.with(context)
                    .load(path)
                    .get();
            // If there is no compressed file, nothing is uploaded. An empty string is emitted
            // instead, and it ends as the failure toast.
            if (files != null && files.size() != 0) {
                try {
                    // Default endpoint. IDCARD and any key not matched below post here.
                    String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
                    //请求OCR
                    byte[] imgData = FileUtil.readFileByBytes(files.get(0).getPath());
                    String imgStr = Base64Util.encode(imgData);
                    // The image is sent as base64, then URL-encoded so that +, / and = survive in
                    // the form body.
                    String imgParam = "image=" + URLEncoder.encode(imgStr, "UTF-8");

                    // Example: VEHICLE_LICENSE with the switch off posts
                    // image=...&vehicle_license_side=back to the vehicle_license endpoint. With
                    // the switch on, only image=... is sent.
                    switch (key) {
                        case "IDCARD":
                            imgParam += "&id_card_side=front";
                            break;
                        case "BANKCARD": //银行卡
                            url = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
                            break;
                        case "VEHICLE_LICENSE": //行驶证
                            url = "https://aip.baidubce.com/rest/2.0/ocr/v1/vehicle_license";
                            if (!justType) {
                                imgParam += "&vehicle_license_side=back";
                            }
                            break;
                        case "DRIVING_LICENSE": //驾驶证
                            url = "https://aip.baidubce.com/rest/2.0/ocr/v1/driving_license";
                            if (!justType) {
                                imgParam += "&driving_license_side=back";
                            }
                            break;
                        case "RECEIPT": //普通发票识别
                            url = "https://aip.baidubce.com/rest/2.0/ocr/v1/receipt";
                            break;
                        case "1145":
                        case "GENERAL": //通用文字
                        case "OFFICE": //办公文字
                            url = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
                            break;
                        case "BUSINESS_LICENSE": //营业执照
                            url = "https://aip.baidubce.com/rest/2.0/ocr/v1/business_license";
                            break;
                    }


                    // HttpUtil posts the form together with the token, and its raw string answer
                    // is emitted without parsing.
                    String result = HttpUtil.post(url, token, imgParam);
                    emitter.onNext(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure here is emitted as an empty string. Gson parses that to null, so
                    // the subscriber takes its failure-toast branch.
                    emitter.onNext("");
                }
                // The return stops the trailing empty emission from following a real one.
                return;
            }

            emitter.onNext("");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // This subscriber runs on the main thread, so view callbacks and toasts can
                    // touch the UI.
                    LogUtil.e("------------------", Thread.currentThread().getName() + "==" + response);
                    view.hideLoading();


                    // Null for an empty response. Every branch checks for null before reading
                    // fields.
                    BaiduRespone baiduRespone = mGson.fromJson(response, BaiduRespone.class);

                    // Branches must match the response shape. "1145", OFFICE, GENERAL and RECEIPT
                    // expect a list, BANKCARD expects an object, and all other keys expect a map
                    // keyed by field label.
                    if (key.equals("1145")) {
                        if (baiduRespone != null && baiduRespone.getWords_result() != null) {
                            // words_result is serialised again and parsed as a list of
                            // WordsEntity. An empty list counts as a failure, so the view always
                            // gets at least one line.
                            List<WordsEntity> list = mGson.fromJson(mGson.toJson(baiduRespone.getWords_result()), new TypeToken<List<WordsEntity>>() {
                            }.getType());
                            if (list.size() >= 1) {
                                view.requestBitmapSuccessOnGeneral2(list);
                            } else {
                                ToastUtils.showShort("识别失败,请检查图片是否正确");
                            }
                        } else {
                            ToastUtils.showShort("识别失败,请检查图片是否正确");
                        }
                    } else if ("OFFICE".equals(key) || "GENERAL".equals(key) || "RECEIPT".equals(key)) {
                        if (baiduRespone != null && baiduRespone.getWords_result() != null) {
                            List<WordsEntity> list = mGson.fromJson(mGson.toJson(baiduRespone.getWords_result()), new TypeToken<List<WordsEntity>>() {
                            }.getType());
                            if (list.size() >= 1) {
                                view.requestBitmapSuccessOnGeneral(list);
                            } else {
                                ToastUtils.showShort("识别失败,请检查图片是否正确");
                            }
                        } else {
                            ToastUtils.showShort("识别失败,请检查图片是否正确");
                        }

                    } else if ("BANKCARD".equals(key)) {
                        if (baiduRespone != null && baiduRespone.getResult() != null) {
                            // Bank answers carry an object under result instead of words_result.
                            BankResult bankResult = mGson.fromJson(mGson.toJson(baiduRespone.getResult()), BankResult.class);
                            view.requestBitmapSuccessOnBank(bankResult);
                        } else {
                            ToastUtils.showShort("识别失败,请检查图片是否正确");
                        }
                    } else {
                        if (baiduRespone != null && baiduRespone.getWords_result() != null) {
                            // Other kinds, including IDCARD and both licences, get words_result as
                            // a map from field label to WordsEntity. An empty map counts as a
                            // failure.
                            Map<String, WordsEntity> itemMap = mGson.fromJson(mGson.toJson(baiduRespone.getWords_result()), new TypeToken<Map<String, WordsEntity>>() {
                            }.getType());
                            if (itemMap.size() >= 1) {
                                view.requestBitmapSuccess(itemMap);
                            } else {
                                ToastUtils.showShort("识别失败,请检查图片是否正确");
                            }
                        } else {
                            ToastUtils.showShort("识别失败,请检查图片是否正确");
                        }
                    }

                }, throwable -> {
                    // Errors thrown in the subscriber, such as JSON parse failures, hide the loading
                    // dialog and show the failure.
                    view.hideLoading();
                    ToastUtils.showShort("识别失败,请检查图片是否正确");
                });

    }
}
