package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name; the data-binding compiler writes it for
 * every app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenvovo.base.DataBinderMapperImpl());
    addMapper(new com.viterbi.common.DataBinderMapperImpl());
  }
}
