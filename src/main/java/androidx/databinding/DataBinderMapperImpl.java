package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates. It hands every lookup on to the app
 * module's mapper, which in turn adds the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garrirex.DataBinderMapperImpl());
  }
}
