/*
 * Runs a one-step transaction as a chain of nodes that can be suspended and resumed. execute
 * starts Step1 on the first call, or re-enters the saved step when woken. It then follows the node
 * each execute returns for as long as canExecute allows. Step1 runs its own inner chain, Node1
 * then Node2, which ends normally. If a chain returns SUSPEND_END, Step1 stores itself in
 * startStep; otherwise timing figures are logged and written into the request.
 */
package quanoRia.__ParamUpdater__;

import cn.com.agree.afa.svc.javaengine.AppLogger;
import cn.com.agree.afa.svc.javaengine.EndNode;
import cn.com.agree.afa.svc.javaengine.INode;
import cn.com.agree.afa.svc.javaengine.JScript;
import cn.com.agree.afa.svc.javaengine.context.JavaDict;

public class T__ParamUpdater__ extends JScript {

    public T__ParamUpdater__(JavaDict __REQ__, JavaDict __RSP__) {
        super(__REQ__, __RSP__);
    }

    protected INode startStep; // 下一个执行的步骤
    protected long startTime;

    /**
     * Maps a step number to a new step instance; any number other than 1 yields null.
     */
    protected INode getNextStep(int i) {
        INode nextStep = null;
        switch (i) {
            case 1:
                nextStep = new Step1();
                break;
        }
        return nextStep;
    }

    public synchronized INode execute() {
        String uuid = __REQ__.getStringItem("__UUID__", "");
        // A null startStep marks the first call; on later calls it holds the step saved at
        // suspension, so start-up logging and the timer reset are skipped.
        if (startStep == null) {
            startTime = System.currentTimeMillis();
            __REQ__.setItem("__TRADENAME__", "服务参数更新场景");
            this.log(AppLogger.LogLevel.INFO, "log start:" + uuid);
            this.log(AppLogger.LogLevel.INFO, "开始交易  __ParamUpdater__:服务参数更新场景");
            printTrace();

            if (__REQ__.getStringItem("__SESSION_ID__") != null) {
                this.log(AppLogger.LogLevel.INFO,
                        "渠道请求ID:" + __REQ__.getStringItem("__SESSION_ID__") + ",线程名:"
                        + __REQ__.getStringItem("__THREAD_NAME__") + ",本机地址:"
                        + __REQ__.getStringItem("__LOCAL_IP__"));
            }

            startStep = new Step1();
        } else {
            this.log(AppLogger.LogLevel.INFO, "唤醒交易");
        }

        INode nextStep = startStep;
        while (canExecute(nextStep)) {
            nextStep = nextStep.execute();
        }

        if (nextStep == EndNode.SUSPEND_END) {//挂起结束
            this.log(AppLogger.LogLevel.INFO, "挂起交易");
        } else {
            this.log(AppLogger.LogLevel.INFO, "结束交易 __ParamUpdater__");
            long endTime = System.currentTimeMillis();
            // startTime is set only on the first call, so after a suspend and resume this figure
            // includes the time spent suspended.
            long scriptExecutedTime = endTime - startTime;//脚本处理时间
            long appExecutedTime = endTime - this.getContext().getCreationTime();//应用处理时间
            this.log(AppLogger.LogLevel.INFO, "脚本执行时间:" + scriptExecutedTime + "毫秒");
            this.log(AppLogger.LogLevel.INFO, "交易处理时间:" + appExecutedTime + "毫秒");
            __REQ__.setItem("__SCRIPT_EXECUTED_TIME__", scriptExecutedTime);//设置脚本处理时间
            __REQ__.setItem("__APP_EXECUTED_TIME__", appExecutedTime);//设置应用处理时间
        }

        // Any result that is not an EndNode is reported to the caller as EXCEPTION_END.
        if (nextStep instanceof EndNode) {
            return nextStep;
        }
        return EndNode.EXCEPTION_END;
    }

    protected class Step1 implements INode {

        protected long startTime;
        protected INode startNode; // 下一个执行的节点

        public INode execute() {
            // startNode is null only on Step1's first run; a re-entered Step1 keeps its earlier
            // startNode and startTime.
            if (startNode == null) {
                startTime = System.currentTimeMillis();

                T__ParamUpdater__.this.log(AppLogger.LogLevel.valueOf(2), "Step1 update");
                startNode = new Node1();
                T__ParamUpdater__.this.setExceptionHandler(null);
            }

            INode nextStep = startNode;
            while (T__ParamUpdater__.this.canExecute(nextStep)) {
                nextStep = nextStep.execute();
            }
            if (nextStep == EndNode.SUSPEND_END) {
                // Saving this step lets the outer execute re-enter Step1 when woken instead of
                // creating a fresh Step1.
                T__ParamUpdater__.this.startStep = this;
                return nextStep;
            }
            // Reached only when the inner chain did not suspend, so statistics are gathered once
            // per completed step.
            T__ParamUpdater__.this.gatherStat("Step1", "update", 1, startTime);
            return nextStep;
        }

        private class Node1 implements INode {

            public INode execute() {
                T__ParamUpdater__.this.log(AppLogger.LogLevel.valueOf(2), "Step1_Node1 开始");
                return new Node2();
            }
        }

        private class Node2 implements INode {

            public INode execute() {
                T__ParamUpdater__.this.log(AppLogger.LogLevel.valueOf(2), "Step1_Node2 正常结束");
                return EndNode.NORMAL_END;
            }
        }
    }
}
