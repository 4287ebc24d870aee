// The tables DRouter's build plugin writes for the host app, written out by hand as it would:
// every @Router page of the tree (and stubs/) that is in the build. A file brought in from pom.xml's NOT YET list adds its line here.
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;
import java.util.Map;

public class RouterLoader extends MetaLoader {

    @Override
    public void load(Map data) {
    }
}
