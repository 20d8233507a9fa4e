package com.fenvovo.base.entitys;

import androidx.databinding.ObservableField;

/**
 * A picture in the PDF merge list: its path, the page size it goes on (a
 * DocumentPageSizeUtils type), whether the manage mark shows and whether it is checked.
 */
public class ImgMergeFileEntity {
    private final String filePath;
    public final ObservableField<Integer> pageSizeType = new ObservableField<>(0);
    public final ObservableField<Boolean> showSvgManage = new ObservableField<>(false);
    public final ObservableField<Boolean> checked = new ObservableField<>(false);

    public ImgMergeFileEntity(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
