package com.vocr.scanning.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One stored recognition: the picture's path, its OCR type (the key), when it was made, the
 * answer as JSON (words_result for lists and maps, result for bank cards) and the line shown in
 * lists (showAdapter).
 */
@Entity
public class OcrScanningEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private long createTime;
    private String path;
    private String type;
    private String words_result;
    private String result;
    private String showAdapter;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWords_result() {
        return words_result;
    }

    public void setWords_result(String words_result) {
        this.words_result = words_result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getShowAdapter() {
        return showAdapter;
    }

    public void setShowAdapter(String showAdapter) {
        this.showAdapter = showAdapter;
    }
}
