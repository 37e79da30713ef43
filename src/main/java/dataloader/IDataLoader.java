package dataloader;

import java.util.List;

/**
 * What a paged list hears from its loader: a page of rows, a failed page, the start of a load and
 * the end of a load.
 */
public interface IDataLoader<T> {

    /**
     * page tells which requested page these rows belong to. The rows may be empty.
     */
    void onDataLoaded(int page, List<T> data);

    void onLoadError(int page, String message);

    void onLoadMore();

    void onRefresh();
}
