/*
 * Holds shared string keys and a privilege enum whose integer codes map back to constant names,
 * with UN_DEFINED as the fallback.
 */
package app.selrotra.ismdath.domain.constant

object CommonConst {
    const val ALL_PURPOSE_FILE_NAME = "simw_gen";
    const val TITLE = "activity_title";
    enum class Privilege(val value: Int) {
        PHASE_1(1001),
        PHASE_2(1002),
        PHASE_3(1003),
        PHASE_4_L1(1005),
        PHASE_4_L2(1006),
        PHASE_4_L3(1007),
        PHASE_4_L4(1008),
        PHASE_3_L1(1009),
        PHASE_3_L2(1010),
        PHASE_3_L3(1011),
        PHASE_3_L4(1012),
        PERSONAL(7000),
        UN_DEFINED(-1);

        companion object{
            /**
             * Searches the entries one by one, so 1009 gives "PHASE_3_L1", while 1004 or any other
             * unlisted code gives "UN_DEFINED".
             */
            fun codeToPrivilege(value: Int): String {
                return values().find{it.value == value}?.name ?: UN_DEFINED.name;
            }
        }
    }
}
