package android.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name. It merges this module's mapper,
 * which in turn brings in the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vellalor.driver.DataBinderMapperImpl());
  }
}
