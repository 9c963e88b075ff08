/*
 * Collects the string names the app uses to talk to its Parse backend: class (table) names, field
 * and parameter keys, a role name, local pin labels and cloud function names. Members of an
 * interface are implicitly public static final, and the nested interfaces serve only as
 * namespaces, so callers write ParseDb.tables.STATE or ParseDb.attr.NAME. These values are
 * compile-time constants and are inlined into the classes that use them, so a change here reaches
 * a caller only after that caller is recompiled. Each string is matched as exact, case-sensitive
 * text, so renaming a constant is harmless but editing its value is not.
 */
package app.selrotra.ismdath.domain.constant;

public interface ParseDb {

    /**
     * Class names as stored on the server, with their own casing and plural forms: COURSES is
     * "Courses" and PLAN is "Plans", while COURSE_BATCH is the singular "CourseBatch" and DISTRICT
     * is "StateDistrict".
     */
    interface tables {
        String STATE = "State";
        String DISTRICT = "StateDistrict";
        String ISLAMIC_DEGREE = "IslamicDegree";
        String COURSE_BATCH = "CourseBatch";
        String COUNTRY = "Country";
        String TALUK = "Taluk";
        String COURSES = "Courses";
        String PLAN = "Plans";

        String COURSE_TAKEN = "CoursesTaken";

        // SIM Database
        String SESSIONS = "_Session";
        /**
         * Unlike SESSIONS, which points at Parse's built-in "_Session" class, these names refer to
         * classes the app defines itself.
         */
        String SUSPENDED_USERS = "SuspendedUsers";
        String APP_LATEST_VERSION = "AndroidLatestVersion";

        String SUBSCRIPTION_STATUS = "SubscriptionStatus";
        String SIM_STUDENT = "Student";
        String MENU_ITEMS = "MenuItems";
        String ADKAR_ITEM = "AdkarItem";
        String ADKAR_ITEM_BY_COURSES = "AdkarByCS";
        String ACTIVE_MENU_ITEM_BY_COURSES = "ActiveMenuItemsByCourses";
        String PING_HISTORY = "PingHistory";
        String USER_ATTACHMENTS = "UserAttachments";
    }

    /**
     * Role name used as plain text, so it has to match the role as named on the server, in lower
     * case.
     */
    interface parseRole {
        String MODERATOR = "moderator";
    }

    /**
     * Field keys and request or response parameter keys. Several constants share one value:
     * "plan_id" is PLAN_ID, RAZOR_PLAN_ID and STRIPE_PARAM_PLAN_ID, and "amount" is AMOUNT,
     * RAZOR_AMOUNT and STRIPE_PARAM_PLAN_AMOUNT. Putting two of these into one map therefore
     * overwrites a single entry rather than adding a second one.
     */
    interface attr {
        String DISPLAY__PRIO = "display_priority"; // display_priority
        String NAME = "name"; // name
        String COUNTRY = "country"; // country

        // CoursesTaken
        String COURSE = "course"; // course
        String COURSE_BATCH = "course_batch"; // course_batch

        String STUDENT = "student";

        String DATE_OF_CLASS = "date_of_class"; // date_of_class
        String SIM_STUDENT_USER_NAME = "sim_student_user_name"; // sim_student_user_name
        String SIM_ADM_ID = "sim_admission_id"; // sim_admission_id

        String SIM_USERNAME = "sim_username"; // sim_username
        String SIM_ADM_NO = "sim_adm_no"; // sim_adm_no
        String CREATED_ON = "created_on";
        String IS_VALID = "is_valid";
        String EXPIRED = "expired";

        /**
         * Capitalised "Priority" is a different key from ADKAR_ITEM_PRIORITY's "priority", because
         * keys are case-sensitive.
         */
        String PRIORITY = "Priority";

        String PHASE_1_BATCH = "phase_1_batch";
        String PHASE_2_BATCH = "phase_2_batch";
        String PHASE_3_BATCH = "phase_3_batch";

        // Student
        String FULL_NAME = "full_name"; // Full Name english
        String FULL_NAME_ARABIC = "name_in_arabic"; // Full Name Arabic
        String PASSWORD = "password";
        String DATE_OF_BIRTH = "date_of_birth";
        String MOBILE_NUMBER = "mobile_number";
        String WHATS_APP_NUMBER = "whats_app_number";
        String FATHER_NAME = "father_name";
        String HOME_ADDRESS = "home_address";
        String ISLAMIC_DEGREE = "islamic_degree";
        String OTHER_DEGREE = "other_degree";
        String TALUK = "taluk";
        String DISTRICT = "district";
        String STATE = "state";
        String PANJAYATH = "panjayath";
        String PINCODE = "pin_code";
        String JOB_TITLE = "job_title"; // occupation

        String ADKAR_NAME_AR = "ItemNameAr";
        String ADKAR_NAME_EN = "ItemNameEn";
        String ADKAR_ITEM_PRIORITY = "priority";
        String ADKAR_ITEM_ID = "ItemId";

        String MENU_ITEM = "menu_item";
        String NAME_AR = "menu_name_ar";
        String NAME_ENG = "menu_name_en";
        String ATTACHMENT = "attachment";
        String ATTACHMENT_TYPE = "attachment_type";
        String ADKAR = "adkar";
        String COST = "cost";
        String VALIDITY = "validity";
        String STATUS = "status";
        String SUBJECT = "subject";
        String COURSE_ID = "course_id";
        String REG_CODE = "reg_code";
        String USER_NAME = "user_name"; // username
        String ACTIVE = "active";

        // RAZOR PAY
        String RAZOR_CLIENT_KEY = "client_id"; // client key
        String RAZOR_PLAN_ID = "plan_id"; // plan id
        String RAZOR_AMOUNT = "amount"; // amount
        String RAZOR_CURRENCY = "currency"; // currency
        String RAZOR_EMAIL = "email"; // email
        String RAZOR_MOBILE = "mobile_no"; // mobile Number
        String RAZOR_ORDER_ID = "order_id"; // order id

        // cash free
        String CASH_FREE_CLIENT_KEY = RAZOR_CLIENT_KEY;
        /**
         * The CASH_FREE_ keys in this group are defined by reference to the RAZOR_ ones, so
         * changing a RAZOR_ value also changes the matching CASH_FREE_ value.
         */
        String CASH_FREE_PLAN_ID = RAZOR_PLAN_ID;
        String CASH_FREE_AMOUNT = RAZOR_AMOUNT;
        String CASH_FREE_ORDER_ID = RAZOR_ORDER_ID;

        /**
         * These camelCase keys are separate from the snake_case ones above: CASH_FREE_ID_ORDER is
         * "orderId" while CASH_FREE_ORDER_ID is "order_id". Use the spelling the receiving side
         * expects.
         */
        String CASH_FREE_ID_ORDER="orderId";
        String CASH_FREE_ORDER_AMOUT="orderAmount";
        String CASH_FREE_TOKEN="token";
        String CASH_FREE_CUSTOMER_NAME="customerName";
        String CASH_FREE_CUSTOMER_EMAIL="customerEmail";
        String CASH_FREE_CUSTOMER_PHONE="customerPhone";
        String CASH_FREE_APP_ID="appId";

        // STRIPE PAY
        String STRIPE_PARAM_PLAN_ID = "plan_id"; // plan id
        String STRIPE_PARAM_PLAN_AMOUNT = "amount"; // amount
        String STRIPE_PARAM_EMAIL = "receipt_email"; // email
        String STRIPE_PARAM_MOBILE_NO = "receipt_number"; // mobile Number
        String STRIPE_PARAM_ISO_CURRENCY = "iso_currency"; // iso_currency
        String STRIPE_PARAM_SIM_ID = "sim_id"; // SIM ID
        String STRIPE_PARAM_USER_OBJ = "user_obj";

        // response
        String STRIPE_RESPONSE_PAY_INTENT = "payment_intent"; // payment response
        String STRIPE_RESPONSE_PUB_KEY = "publishable_key"; // pub key

        // Generic
        String ERROR_MSG = "error_msg";
        String PLAN_ID = "plan_id"; // string
        String PLAN_NAME = "plan_name"; // name
        String MSG = "msg"; // message
        String BODY = "body";
        String AMOUNT = "amount";
        String TM_START = "start"; // start
        String TM_END = "end"; // end
        String TXNID = "txnid"; // transaction id
        String USER = "user";
        String INSTALLATION_ID="installationId";

        String SESSION_TOKEN = "session_token";
        String USER_ID = "user_id";
        String APP_VER = "app_ver";
        String DEVICE_API_LEVEL = "device_api_level";
        String DEVICE_NAME = "device_name";
        String DEVICE_MANU = "device_manufacturer";
        String DEVICE_MODEL = "device_model";
        String DEVICE_LAST_PING_TM = "last_ping_tm";
        String DEVICE_PRODUCT = "device_product_name";

        String MENU_ID = "menu_id";
        String LATEST_VERSION = "version";
    }

    /**
     * Labels for objects pinned in Parse's local datastore. A query from a pin name sees only
     * objects pinned under that same name, so the code that writes and the code that reads must
     * use the same constant.
     */
    interface pinKey {
        String STUDENT_PROFILE = "student_profile";
        String ENABLED_ADKAR_ITEMS = "enabled_adkar_items";
        String STUDENT_LATEST_COURSE = "last_enrolled_courses";
        String ENABLED_MENU_ITEMS = "enabled_menu_items";
        String SUB_STATUS = "sub_status";
        String SUBSCRIPTION_EXPIRY = "subscription_expiry";
    }

    /**
     * Names of server cloud functions, called by name. The value must match the registered
     * function exactly, so keep each value as written, even where it is spelled differently from
     * its constant name.
     */
    interface function {
        String CHECK_SUBSCRIPTION_VALIDITY = "checkSubscriptionValidity";
        String VALIDATE_REG_CODE = "validateRegistrationCode";
        String REGISTER_USER = "registerUser";
        String NOTIFY_ADMIN = "sendAdminNotification";
        String INVALIDATE_REG_CODE = "inValidateRegistrationCode";
        String RESET_PASSWORD = "resetSimStudentPassword";
        String RAZOR_PAY_ORDER = "createRazorPayOrder";
        String CASHFREE_TOKEN = "createCashfreeOrderToken";
        String STRIPE_PAY_INTENT = "createStripePayIntent";
        String GET_TRANSACTION_ID = "getTranscationId";
        String GET_TRANSACTION_STATUS = "transcationStatus";
        String PAYU_HASH = "payuhash";
    }
}
