package androidx.databinding;

/**
 * The app's merged data-binding mapper, as the data-binding compiler generates it: DataBindingUtil
 * loads it by this name and finds each binding of the app (and of the libraries it collects) here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syvarix.desktop.dress.DataBinderMapperImpl());
  }
}
