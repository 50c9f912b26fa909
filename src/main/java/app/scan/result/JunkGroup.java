/*
 * One group of the junk cleaner's list: its name, its items and their total size in bytes.
 */
package app.scan.result;

import java.util.ArrayList;

public class JunkGroup {
    public String mName;
    public ArrayList<CacheItem> mChildren;
    public long mSize;
}
