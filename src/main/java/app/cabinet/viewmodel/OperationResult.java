package app.cabinet.viewmodel;

/**
 * viewModel 结果枚举
 */
public enum OperationResult {
    /**
     * Posted by the result listeners; only SUCCESS is ever posted for counts.
     */
    SUCCESS,FAIL
}
