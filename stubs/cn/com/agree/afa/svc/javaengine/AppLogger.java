// Stand-in for the AFA platform's Java engine: log levels, numbered from 0.
package cn.com.agree.afa.svc.javaengine;

public class AppLogger {

    public enum LogLevel {
        TRACE, DEBUG, INFO;

        public static LogLevel valueOf(int level) {
            return values()[level];
        }
    }
}
