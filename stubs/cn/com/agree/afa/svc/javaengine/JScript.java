// Stand-in for the AFA platform's Java engine: the base of a trade script, logging to standard output.
package cn.com.agree.afa.svc.javaengine;

import cn.com.agree.afa.svc.javaengine.context.JavaDict;

public abstract class JScript {

    protected final JavaDict __REQ__;
    protected final JavaDict __RSP__;
    private final Context context = new Context();

    public JScript(JavaDict __REQ__, JavaDict __RSP__) {
        this.__REQ__ = __REQ__;
        this.__RSP__ = __RSP__;
    }

    public static class Context {
        private final long creationTime = System.currentTimeMillis();

        public long getCreationTime() {
            return creationTime;
        }
    }

    public Context getContext() {
        return context;
    }

    public void log(AppLogger.LogLevel level, String message) {
        System.out.println(level + " " + message);
    }

    public void printTrace() {
        log(AppLogger.LogLevel.DEBUG, "__REQ__:" + __REQ__);
    }

    public boolean canExecute(INode node) {
        return node != null && !(node instanceof EndNode);
    }

    public void setExceptionHandler(INode handler) {
        // the stand-in runs no exception handler: nothing in it throws to one
    }

    public void gatherStat(String step, String name, int count, long startTime) {
        log(AppLogger.LogLevel.DEBUG, "统计:" + step + " " + name + " " + count + "次 "
                + (System.currentTimeMillis() - startTime) + "毫秒");
    }
}
