/*
 * Turns one input number into a square table of longs. calibrate takes the matrix type's
 * subtrahend off the input and splits the rest by the type's denominator into a quotient and a
 * remainder, kept in fields. caculate runs calibrate itself, then walks the context's position
 * grid, giving each position i the quotient plus the adjustment times (i - 1), with the remainder
 * added from the remainder cell onwards. It also writes the first and last box values, the
 * remainder cell's place and the input into the shared MatrixContext. print and remainderFound
 * report the last split.
 */
package app.selrotra.ismdath.modules.talnolio.presenter;

import app.selrotra.ismdath.modules.talnolio.model.MatrixContext;

/**
 * this class is responsible for providing the ismidath table on the musalas 9 card
 */

public class Musalas9Operation {
    /**
     * Input minus the subtrahend from the last calibrate call, and zero until then.
     */
    protected long difference;
    protected double quotient;
    /**
     * Leftover of the split. A non-zero value switches on the remainder branch in caculate, and
     * remainderFound reads it.
     */
    protected double remainder;
    private MatrixContext context;

    public Musalas9Operation(MatrixContext context ){
        this.context = context;
    }
    /**
     * Example with quotient 10, remainder 2, adjustment 1 and remainder cell 7: position 1 gets
     * 10, position 5 gets 10 + 5 - 1 = 14, and position 7 gets 2 + 17 - 1 = 18. Both sides of the
     * result take the grid's row count.
     */
    public Long[][] caculate(long vifqu){
        calibrate(vifqu);
        Long[][] tmp = new Long[context.getPositionMatrix().length][context.getPositionMatrix().length];
        int matrixLen = context.getPositionMatrix().length;
        for(int  row =0 ; row < matrixLen ; row++){
            for (int col = 0; col  < matrixLen ; col++){
                int i = context.getPositionMatrix()[row][col];
                // cells from the remainder cell onwards carry the remainder
                if(remainder!=0 && i >= context.getMatrixType().getCell() ){
                    // Only the cell whose position equals the remainder cell records its row and
                    // column. With a zero remainder, this call leaves those context values
                    // unchanged.
                    if(i == context.getMatrixType().getCell() ){
                        context.setReminderCellRow(row);
                        context.setReminderCellCol(col);
                    }
                  tmp[row][col]  = (long) remainder + (long) (quotient + context.getMatrixType().getAdjustMent() * i);
                  tmp[row][col] = tmp[row][col] - context.getMatrixType().getAdjustMent();
                }else if (i!=1) {
                    tmp[row][col] = (long) (quotient + context.getMatrixType().getAdjustMent() * i);
                    tmp[row][col] = tmp[row][col] - context.getMatrixType().getAdjustMent();
                }else{
                    // Position 1 outside the remainder branch takes the bare quotient with no
                    // adjustment.
                    tmp[row][col] =  (long) quotient;
                }
                if(i == 1) { context.setFirstBoxValue(tmp[row][col] );}
                else if (i  == matrixLen * matrixLen ){
                    context.setLastBoxValue(tmp[row][col]);
                }
            }
        }

        // The context is updated only after the whole table is built, so calibirateTakseer runs
        // with this table's first and last box values already set.
        context.setVifqu(vifqu);
        context.calibirateTakseer();
        return tmp;
    }

    protected void  calibrate(long vifqu){
        // Inputs below the type's minimum throw before any field is assigned, so the previous
        // split stays in place.
        if(vifqu < context.getMatrixType().getMin() ) throw new IllegalArgumentException
                (" minimum value for the input is "+ context.getMatrixType().getMin() );
        difference  = vifqu - context.getMatrixType().getSubtrahend();
        quotient  =  Math.floor( difference /  context.getMatrixType().getDenominator()) ;
        remainder = difference % context.getMatrixType().getDenominator();
        System.out.println("Q" +quotient);
        System.out.println("R" +remainder);
        System.out.println("D" +difference);


    }

    /**
     * Both loops use the outer length, so the table is taken as square.
     */
    public void print(Long[][] table){
        System.out.println( "Q" +quotient);
        System.out.println( "R" +remainder);
        System.out.println( "D" +difference);
        for(int i =0; i <table.length ; i++){
            for(int j = 0 ; j < table.length; j++){
                System.out.print(table[i][j] + " ");
            }
            System.out.println("");
        }


    }
    /**
     * Returns false before any calculation, since the field starts at zero.
     */
    public boolean remainderFound() {
        return remainder != 0;
    }

}
