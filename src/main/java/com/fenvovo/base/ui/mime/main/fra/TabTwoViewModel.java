/*
 * Finds files on shared storage by extension and publishes them through LiveData. getDocumentData
 * queries MediaStore off the main thread via getFilesByType. The result is posted to fileList, or
 * null if the query fails. getFilesByType runs one query per extension and adds each match to a
 * single list, resolved through SelectFile.
 */
package com.fenvovo.base.ui.mime.main.fra;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fenvovo.base.fileselect.SelectFile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TabTwoViewModel extends AndroidViewModel {
    public TabTwoViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Integer> sortType = new MutableLiveData<>();

    public MutableLiveData<String> filterName = new MutableLiveData<>();

    public MutableLiveData<String[]> filterFormat = new MutableLiveData<>();

    /**
     * Holds the latest query result; null means the last query threw, while an empty list means
     * nothing matched.
     */
    MutableLiveData<List<File>> fileList = new MutableLiveData<>();

    public void getDocumentData(final String[] type, final Context context) {
        // just(1) only starts the chain; the value is ignored and map runs the query on an io
        // thread before delivery on the main thread.
        Observable.just(1)
                .map(new Function<Integer, List<File>>() {
                    @Override
                    public List<File> apply(Integer integer) throws Exception {
                        return getFilesByType(type, context);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<File>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<File> fileModels) {
                        fileList.postValue(fileModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        fileList.postValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Matches are added in the order of the type array, then in the order the provider returns
     * rows, since no sort order is passed.
     */
    private List<File> getFilesByType(final String[] type, final Context context) {
        final List<File> data = new ArrayList<>();
        final String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA
        };
        for (int i = 0; i < type.length; i++) {
            String selection = "(_data LIKE ?)";
            // For type "pdf" the pattern is "%.pdf", matching paths ending in ".pdf"; "%.doc" does
            // not match ".docx", so each extension needs its own entry.
            String[] selectionArgs = new String[]{"%." + type[i]};
            final Uri contentUri = MediaStore.Files.getContentUri("external");
            final Cursor query = context.getContentResolver().query(contentUri,
                    projection, selection, selectionArgs, null);
            // The column is looked up only when the cursor is non-null; getColumnIndexOrThrow
            // throws if DATA is missing, which ends up in onError.
            int pathColumn = 0;


            if (query != null) {
                pathColumn = query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            }

            if (query != null) {
                while (query.moveToNext()) {
                    String path = query.getString(pathColumn);
                    // Each path is passed through SelectFile.getFileInfoFromFile, and only the
                    // path it returns is kept.
                    data.add(new File(SelectFile.getFileInfoFromFile(new File(path)).getPath()));
                }
                query.close();
            }

        }

        return data;

    }
}
