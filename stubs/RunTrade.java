// Stand-in for the AFA platform as host: builds __REQ__ from KEY=VALUE arguments and runs the trade once.
import cn.com.agree.afa.svc.javaengine.context.JavaDict;
import quanoRia.__ParamUpdater__.T__ParamUpdater__;

public class RunTrade {

    public static void main(String[] args) {
        JavaDict __REQ__ = new JavaDict();
        for (String arg : args) {
            String[] pair = arg.split("=", 2);
            __REQ__.setItem(pair[0], pair.length > 1 ? pair[1] : "");
        }
        System.out.println(new T__ParamUpdater__(__REQ__, new JavaDict()).execute());
        System.out.println(__REQ__);
    }
}
