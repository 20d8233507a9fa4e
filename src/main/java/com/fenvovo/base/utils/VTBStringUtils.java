package com.fenvovo.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.viterbi.common.utils.VtbFileUtil;
import com.vocr.scanning.entitys.OcrScanningEntity;

import java.util.Arrays;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Small helpers of the screens.
 */
public class VTBStringUtils {

    /**
     * The GPU filter of the editing screen's row of previews, by position: 0 原图 (none), 1 复古,
     * 2 蓝调, 3 奶昔, 4 梦幻, 5 光晕; any other position: none.
     */
    public static GPUImageFilter getFilter(int index) {
        switch (index) {
            case 1:
                return new GPUImageSepiaToneFilter();
            case 2:
                return new GPUImageRGBFilter(0.85f, 0.95f, 1.2f);
            case 3:
                return new GPUImageFilterGroup(Arrays.asList(new GPUImageBrightnessFilter(0.08f), new GPUImageSaturationFilter(0.7f)));
            case 4:
                return new GPUImageColorMatrixFilter(1f, new float[]{
                        1.05f, 0.05f, 0.1f, 0f,
                        0f, 0.95f, 0.05f, 0f,
                        0.1f, 0.05f, 1.05f, 0f,
                        0f, 0f, 0f, 1f});
            case 5:
                return new GPUImageVignetteFilter();
            default:
                return new GPUImageFilter();
        }
    }

    /** The folder dirName for the app's files, created if needed. */
    public static String getBaseFilePath(Context context, String dirName) {
        return VtbFileUtil.getBaseFilePath(context, dirName);
    }

    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("content", content));
    }

    /**
     * Shares the recognised text of entity as plain text, to WeChat (wechat true) or QQ when that
     * app is installed, else through the system chooser.
     */
    public static void share(boolean wechat, OcrScanningEntity entity, Context context) {
        StringBuilder text = new StringBuilder();
        if (entity.getWords_result() != null) {
            JsonElement words = JsonParser.parseString(entity.getWords_result());
            if (words.isJsonArray()) {
                for (JsonElement item : words.getAsJsonArray()) {
                    text.append(item.getAsJsonObject().get("words").getAsString()).append('\n');
                }
            } else {
                for (Map.Entry<String, JsonElement> item : words.getAsJsonObject().entrySet()) {
                    text.append(item.getKey()).append(" : ").append(item.getValue().getAsJsonObject().get("words").getAsString()).append('\n');
                }
            }
        } else {
            text.append(entity.getShowAdapter());
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        String target = wechat ? "com.tencent.mm" : "com.tencent.mobileqq";
        if (context.getPackageManager().getLaunchIntentForPackage(target) != null) {
            intent.setPackage(target);
        }
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
