package app;

/**
 * Ids of the bindable properties of the app's layouts. The same table, id to name, is what the
 * mapper's convertBrIdToString reads (DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
  public static final int _all = 0;

  public static final int coursename = 1;

  public static final int instructor = 2;

  public static final int itemsCount = 3;

  public static final int nextUnitLabel = 4;

  public static final int nextUnitName = 5;

  public static final int viewModel = 6;

  public static final int vm = 7;
}
