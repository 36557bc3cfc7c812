/*
 * Checks that the T__ParamUpdater__ trade script, run against a request dictionary held by the
 * test, ends normally, records its trade name and times, can run twice, and resolves step 1 but
 * not step 2.
 */
package quanoRia.__ParamUpdater__;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.agree.afa.svc.javaengine.EndNode;
import cn.com.agree.afa.svc.javaengine.context.JavaDict;
import org.junit.Test;

public class T__ParamUpdater__Test {

    /**
     * Kept as a field so tests can seed and read the dictionary the script was built with; JUnit
     * creates a fresh instance per test.
     */
    private final JavaDict __REQ__ = new JavaDict();
    private final T__ParamUpdater__ script = new T__ParamUpdater__(__REQ__, new JavaDict());

    @Test
    public void tradeEndsNormallyAndRecordsItsTimes() {
        __REQ__.setItem("__UUID__", "u1");
        assertEquals(EndNode.NORMAL_END, script.execute());
        assertEquals("服务参数更新场景", __REQ__.getStringItem("__TRADENAME__"));
        assertNotNull(__REQ__.get("__SCRIPT_EXECUTED_TIME__"));
        assertNotNull(__REQ__.get("__APP_EXECUTED_TIME__"));
    }

    @Test
    public void wakeAndStepLookup() {
        // The first result is ignored; the second run must still end normally.
        script.execute();
        assertEquals(EndNode.NORMAL_END, script.execute());
        assertTrue(script.getNextStep(1) instanceof T__ParamUpdater__.Step1);
        assertNull(script.getNextStep(2));
    }
}
