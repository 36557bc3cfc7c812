// Stand-in for the AFA platform's Java engine: the request and response dictionaries.
package cn.com.agree.afa.svc.javaengine.context;

import java.util.HashMap;

public class JavaDict extends HashMap<String, Object> {

    public String getStringItem(String key) {
        return getStringItem(key, null);
    }

    public String getStringItem(String key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : value.toString();
    }

    public void setItem(String key, Object value) {
        put(key, value);
    }
}
