// Stand-in for the AFA platform's Java engine: the ways a trade can end.
package cn.com.agree.afa.svc.javaengine;

public enum EndNode implements INode {
    NORMAL_END, SUSPEND_END, EXCEPTION_END;

    public INode execute() {
        return this;
    }
}
