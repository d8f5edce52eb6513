package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use. It merges the app's own mapper; that mapper's
 * collectDependencies() brings in the base adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syrenor.upskill.DataBinderMapperImpl());
  }
}
