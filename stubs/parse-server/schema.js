// The classes the app reads and writes, with their fields and class-level permissions.
// Clients create no classes; what they may do with each is set here.
const anyone = { find: { '*': true }, get: { '*': true }, count: { '*': true }, create: { '*': true }, update: { '*': true }, delete: { '*': true }, addField: { '*': true } };
const open = { find: { '*': true }, get: { '*': true }, count: { '*': true }, create: {}, update: {}, delete: {}, addField: {} };
const signedIn = { requiresAuthentication: true };
const signedInRead = { find: signedIn, get: signedIn, count: signedIn, create: {}, update: {}, delete: {}, addField: {} };
const masterOnly = { find: {}, get: {}, count: {}, create: {}, update: {}, delete: {}, addField: {} };
const pointer = (targetClass) => ({ type: 'Pointer', targetClass });
const S = { type: 'String' }, N = { type: 'Number' }, B = { type: 'Boolean' }, D = { type: 'Date' }, F = { type: 'File' };

module.exports = [
  {
    className: '_Installation',
    fields: { student: pointer('Student'), sim_admission_id: S, user: pointer('_User') },
    classLevelPermissions: anyone,
  },
  { className: 'Courses', fields: { course_id: N, name: S }, classLevelPermissions: open },
  { className: 'CourseBatch', fields: { course: pointer('Courses'), name: S }, classLevelPermissions: open },
  { className: 'Country', fields: { name: S }, classLevelPermissions: open },
  { className: 'State', fields: { country: pointer('Country'), name: S }, classLevelPermissions: open },
  { className: 'StateDistrict', fields: { state: pointer('State'), name: S }, classLevelPermissions: open },
  { className: 'Taluk', fields: { district: pointer('StateDistrict'), name: S }, classLevelPermissions: open },
  { className: 'IslamicDegree', fields: { name: S }, classLevelPermissions: open },
  {
    className: 'Student',
    fields: {
      user: pointer('_User'), sim_admission_id: S, full_name: S, name_in_arabic: S, mobile_number: S,
      whats_app_number: S, father_name: S, home_address: S, pin_code: S, date_of_birth: D,
      islamic_degree: pointer('IslamicDegree'), country: pointer('Country'), state: pointer('State'),
      district: pointer('StateDistrict'), taluk: pointer('Taluk'),
    },
    classLevelPermissions: signedInRead,
  },
  { className: 'CoursesTaken', fields: { student: pointer('Student'), course_batch: pointer('CourseBatch') }, classLevelPermissions: signedInRead },
  {
    className: 'MenuItems',
    fields: { menu_id: N, menu_name_ar: S, menu_name_en: S, Priority: N, active: B },
    classLevelPermissions: open,
  },
  { className: 'ActiveMenuItemsByCourses', fields: { course: pointer('Courses'), menu_item: pointer('MenuItems') }, classLevelPermissions: open },
  {
    className: 'AdkarItem',
    fields: { ItemId: N, ItemNameAr: S, ItemNameEn: S, active: B, data: S, md5: S },
    classLevelPermissions: open,
  },
  { className: 'AdkarByCS', fields: { course: pointer('Courses'), adkar: pointer('AdkarItem') }, classLevelPermissions: open },
  { className: 'AndroidLatestVersion', fields: { version: N }, classLevelPermissions: open },
  { className: 'SuspendedUsers', fields: { user: pointer('_User') }, classLevelPermissions: signedInRead },
  {
    className: 'PingHistory',
    fields: {
      sim_adm_no: S, app_ver: S, device_api_level: N, device_manufacturer: S, device_model: S,
      device_name: S, device_product_name: S, last_ping_tm: D,
    },
    classLevelPermissions: { ...signedInRead, create: signedIn, update: signedIn },
  },
  {
    className: 'UserAttachments',
    fields: { user_id: S, attachment_type: S, attachment: F },
    classLevelPermissions: { ...masterOnly, create: { '*': true } },
  },
  // server side only: the billing rows that checkSubscriptionValidity reads, and admin notifications
  { className: 'Subscriptions', fields: { user: pointer('_User'), plan_name: S, start: N, end: N }, classLevelPermissions: masterOnly },
  { className: 'AdminNotifications', fields: { subject: S, body: S }, classLevelPermissions: masterOnly },
];
