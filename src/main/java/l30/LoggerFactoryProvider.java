package l30;

public interface LoggerFactoryProvider {

    /**
     * 在这里你能获取到 Logger
     *
     * @param name Logger 的名称
     * @return 对应名称的 [Logger]
     */
    Logger getLogger(String name);

}
