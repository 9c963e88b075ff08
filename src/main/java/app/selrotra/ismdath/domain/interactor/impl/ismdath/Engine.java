/*
 * Counts the subsets of an int array that add up to a target sum, using depth-first backtracking
 * over a shared stack, and can report each subset to a callback. The target and the size limit are
 * fields, so set them before calling populateSubset.
 */
package app.selrotra.ismdath.domain.interactor.impl.ismdath;

import java.util.Stack;

class Engine {

    private int[] data;
    private int subSetCount = 0;
    private Stack<Integer> stack = new Stack<>();
    private int rowCardinality = 0;
    private int targetSum = 0;
    private int sumInStack = 0;
    private Callback callback;

    public Engine(int[] data) {
        this.data = data;
    }

    public int getSubSetCount() {
        return subSetCount;
    }

    public int getTargetSum() {
        return targetSum;
    }

    // backtracking search for subsets of data[start..end] that add up to targetSum
    public void populateSubset(int start, int end){
        // Recursion stops once the running sum reaches the target or the stack grows past
        // rowCardinality, and only an exact sum is counted. For example, with data {1,2,3}, target
        // 3 and limit 2, the search finds {1,2} and {3}, so subSetCount becomes 2.
        if( (sumInStack >= targetSum) || (stack.size() > rowCardinality)) {
            if(sumInStack == targetSum){
                if(callback != null){
                    // The live stack is passed here and is popped after this call returns, so a
                    // callback that keeps the subset must copy it.
                    callback.onSubsetFound(stack);
                }
                subSetCount ++;
            }
        }else {
            for (int i = start; i <= end; i++) {
                if(sumInStack + data[i] <= targetSum) {
                    stack.push(data[i]);
                    sumInStack += data[i];
                    populateSubset(i + 1, end);
                    sumInStack = sumInStack - stack.pop();
                }
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setRowCardinality(int rowCardinality) {
        this.rowCardinality = rowCardinality;
    }

    public void setTargetSum(int targetSum) {
        this.targetSum = targetSum;
    }

    interface Callback {
        void onSubsetFound(Stack<Integer> subSet);
    }
}
