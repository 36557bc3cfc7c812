// Stand-in for the AFA platform's Java engine: a step or node of a trade script.
package cn.com.agree.afa.svc.javaengine;

public interface INode {
    INode execute();
}
