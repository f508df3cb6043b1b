// Stand-in for MMOItems' StringListData.
package net.Indyuce.mmoitems.stat.data;

import java.util.List;

import net.Indyuce.mmoitems.stat.data.type.StatData;

public class StringListData implements StatData {
    final List<String> list;

    public StringListData(List<String> list) { this.list = list; }

    public List<String> getList() { return list; }
}
