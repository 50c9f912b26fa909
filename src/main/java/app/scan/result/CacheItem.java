/*
 * A node in a tree of cache entries with a label, size, path and category. Children start empty,
 * visible starts true and selected starts false.
 */
package app.scan.result;

import com.security.phonesecuritymaster.R;

import java.util.ArrayList;

public class CacheItem implements Comparable{

    public String label;
    public long size;
    public String path;

    public String category;
    public ArrayList<CacheItem> children;
    public boolean visible;
    public boolean selected;


    public CacheItem()
    {
        children = new ArrayList<>();
        visible = true;
        selected = false;
    }

    @Override
    public int compareTo(Object obj) {
        CacheItem other = (CacheItem) obj;

        // The category is compared with the string returned for R.string.txt_system_cache.
        String systemCacheName = core.common.util.app.AppContext.getString(R.string.txt_system_cache);
        // System cache entries always sort after the others
        if(this.category != null && this.category.equals(systemCacheName) && !systemCacheName.equals(other.category))
            return 1;
        if(other.category != null && other.category.equals(systemCacheName) && !systemCacheName.equals(this.category))
            return -1;
        // Otherwise, and between two system cache entries, items order by ascending size: sizes 10
        // and 20 give -1, so the size-10 item sorts first.
        if(size > other.size) return 1;
        else if(size < other.size) return -1;
        return 0;
    }


}
